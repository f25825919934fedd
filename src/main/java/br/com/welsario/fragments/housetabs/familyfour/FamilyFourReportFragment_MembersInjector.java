/*
 * Sets the presenter field of a FamilyFourReportFragment from the provider it was built with, so a
 * component can reuse one injector for every fragment it injects.
 */
package br.com.welsario.fragments.housetabs.familyfour;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyFourReportFragment_MembersInjector
    implements MembersInjector<FamilyFourReportFragment> {
  private final Provider<FamilyFourReportPresenter> presenterProvider;

  public FamilyFourReportFragment_MembersInjector(
      Provider<FamilyFourReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamilyFourReportFragment> create(
      Provider<FamilyFourReportPresenter> presenterProvider) {
    return new FamilyFourReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamilyFourReportFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
