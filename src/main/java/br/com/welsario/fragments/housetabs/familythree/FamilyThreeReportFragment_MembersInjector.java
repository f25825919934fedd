/*
 * Fills the presenter field of a FamilyThreeReportFragment from a supplied provider; the component
 * builds one injector through create and calls injectMembers for each fragment it injects.
 */
package br.com.welsario.fragments.housetabs.familythree;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyThreeReportFragment_MembersInjector implements MembersInjector<FamilyThreeReportFragment> {
  private final Provider<FamilyThreeReportPresenter> presenterProvider;

  public FamilyThreeReportFragment_MembersInjector(Provider<FamilyThreeReportPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamilyThreeReportFragment> create(Provider<FamilyThreeReportPresenter> presenterProvider) {  
      return new FamilyThreeReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamilyThreeReportFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider passed in, not on this class.
    instance.presenter = presenterProvider.get();
  }
}
