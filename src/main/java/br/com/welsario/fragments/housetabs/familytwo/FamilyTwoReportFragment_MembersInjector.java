/*
 * Sets the presenter field of a FamilyTwoReportFragment from the provider given at creation; the
 * family-two component creates one injector and calls injectMembers for each fragment it injects.
 */
package br.com.welsario.fragments.housetabs.familytwo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyTwoReportFragment_MembersInjector implements MembersInjector<FamilyTwoReportFragment> {
  private final Provider<FamilyTwoReportPresenter> presenterProvider;

  public FamilyTwoReportFragment_MembersInjector(Provider<FamilyTwoReportPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamilyTwoReportFragment> create(Provider<FamilyTwoReportPresenter> presenterProvider) {  
      return new FamilyTwoReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamilyTwoReportFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so sharing of presenters across fragments is
    // decided by that provider rather than here.
    instance.presenter = presenterProvider.get();
  }
}
