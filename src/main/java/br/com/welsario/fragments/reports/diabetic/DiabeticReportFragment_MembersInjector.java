/*
 * Sets a diabetic report fragment's presenter field from the provider given at construction, and
 * is the step the component's inject method delegates to. Each injectMembers call asks the
 * provider once, so whether fragments share a presenter is decided by that provider.
 */
package br.com.welsario.fragments.reports.diabetic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiabeticReportFragment_MembersInjector implements MembersInjector<DiabeticReportFragment> {
  private final Provider<DiabeticReportPresenter> presenterProvider;

  public DiabeticReportFragment_MembersInjector(Provider<DiabeticReportPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiabeticReportFragment> create(Provider<DiabeticReportPresenter> presenterProvider) {  
      return new DiabeticReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiabeticReportFragment instance) {  
    // A null fragment is rejected before the provider is consulted, so no presenter is built for a
    // failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.presenter = presenterProvider.get();
  }

}
