/*
 * Supplies a ResponsibleAndNoCNSReportFragment with its presenter by assigning the result of the
 * held provider to the fragment's presenter field. That field has to be reachable from this
 * package for the assignment to compile.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnocns;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class ResponsibleAndNoCNSReportFragment_MembersInjector implements MembersInjector<ResponsibleAndNoCNSReportFragment> {
  private final Provider<ResponsibleAndNoCNSReportPresenter> presenterProvider;

  public ResponsibleAndNoCNSReportFragment_MembersInjector(
      Provider<ResponsibleAndNoCNSReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResponsibleAndNoCNSReportFragment> create(
      Provider<ResponsibleAndNoCNSReportPresenter> presenterProvider) {
    return new ResponsibleAndNoCNSReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResponsibleAndNoCNSReportFragment instance) {
    // Null fragments are rejected with NullPointerException, so the provider is never called for
    // them.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
