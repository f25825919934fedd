/*
 * Fills the presenter field of a LogradourosReportFragment from a Provider kept since
 * construction. This lets a component inject a fragment it did not create.
 */
package br.com.welsario.fragments.logradouros;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogradourosReportFragment_MembersInjector implements MembersInjector<LogradourosReportFragment> {
  private final Provider<LogradourosReportPresenter> presenterProvider;

  public LogradourosReportFragment_MembersInjector(
      Provider<LogradourosReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogradourosReportFragment> create(
      Provider<LogradourosReportPresenter> presenterProvider) {
    return new LogradourosReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LogradourosReportFragment instance) {
    // The check comes before the provider call, so a null fragment never causes a presenter to be
    // built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; sharing of the presenter depends on how that provider
    // caches.
    instance.presenter = presenterProvider.get();
  }
}
