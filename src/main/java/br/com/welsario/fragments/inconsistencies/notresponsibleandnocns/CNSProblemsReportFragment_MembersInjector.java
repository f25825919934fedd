/*
 * Supplies a CNSProblemsReportFragment with its presenter. The instance holds one presenter
 * provider, and each injectMembers call writes that provider's current result into the fragment's
 * presenter field.
 */
package br.com.welsario.fragments.inconsistencies.notresponsibleandnocns;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class CNSProblemsReportFragment_MembersInjector implements MembersInjector<CNSProblemsReportFragment> {
  private final Provider<CNSProblemsReportPresenter> presenterProvider;

  public CNSProblemsReportFragment_MembersInjector(
      Provider<CNSProblemsReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CNSProblemsReportFragment> create(
      Provider<CNSProblemsReportPresenter> presenterProvider) {
    return new CNSProblemsReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CNSProblemsReportFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
