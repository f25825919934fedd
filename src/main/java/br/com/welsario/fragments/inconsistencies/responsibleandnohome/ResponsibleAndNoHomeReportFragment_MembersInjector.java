/*
 * Sets the presenter field of a ResponsibleAndNoHomeReportFragment from a Provider held since
 * construction. This lets a component fill a fragment that something else created, instead of
 * constructing it.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnohome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponsibleAndNoHomeReportFragment_MembersInjector
    implements MembersInjector<ResponsibleAndNoHomeReportFragment> {
  private final Provider<ResponsibleAndNoHomeReportPresenter> presenterProvider;

  public ResponsibleAndNoHomeReportFragment_MembersInjector(
      Provider<ResponsibleAndNoHomeReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResponsibleAndNoHomeReportFragment> create(
      Provider<ResponsibleAndNoHomeReportPresenter> presenterProvider) {
    return new ResponsibleAndNoHomeReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResponsibleAndNoHomeReportFragment instance) {
    // The null check runs before the provider is asked, so a null fragment never causes a
    // presenter to be built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether fragments share one presenter depends on the
    // provider passed in.
    instance.presenter = presenterProvider.get();
  }
}
