/*
 * Sets a report fragment's presenter field from the provider given at construction, and is the
 * step that the component's inject method delegates to. Each injectMembers call asks the provider
 * once, so whether several fragments share one presenter depends only on that provider.
 */
package br.com.welsario.fragments.reports.bedridden;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BedriddenReportFragment_MembersInjector implements MembersInjector<BedriddenReportFragment> {
  private final Provider<BedriddenReportPresenter> presenterProvider;

  public BedriddenReportFragment_MembersInjector(Provider<BedriddenReportPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BedriddenReportFragment> create(Provider<BedriddenReportPresenter> presenterProvider) {  
      return new BedriddenReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BedriddenReportFragment instance) {  
    // A null fragment is rejected before the provider is asked, so a failed call never builds a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
  }

}
