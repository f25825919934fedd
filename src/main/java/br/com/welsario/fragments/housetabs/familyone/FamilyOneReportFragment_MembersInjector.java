/*
 * Sets the presenter field of a FamilyOneReportFragment from its provider, giving the component
 * one reusable injector for the family-one fragments.
 */
package br.com.welsario.fragments.housetabs.familyone;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilyOneReportFragment_MembersInjector
    implements MembersInjector<FamilyOneReportFragment> {
  private final Provider<FamilyOneReportPresenter> presenterProvider;

  public FamilyOneReportFragment_MembersInjector(
      Provider<FamilyOneReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamilyOneReportFragment> create(
      Provider<FamilyOneReportPresenter> presenterProvider) {

    return new FamilyOneReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamilyOneReportFragment instance) {
    // A null fragment fails at once with NullPointerException, and the provider is not asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
