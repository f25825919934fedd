/*
 * Sets the presenter field of a HypertensiveReportFragment from a provider each time injectMembers
 * is called.
 */
package br.com.welsario.fragments.reports.hypertensive;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HypertensiveReportFragment_MembersInjector
    implements MembersInjector<HypertensiveReportFragment> {
  private final Provider<HypertensiveReportPresenter> presenterProvider;

  public HypertensiveReportFragment_MembersInjector(
      Provider<HypertensiveReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HypertensiveReportFragment> create(
      Provider<HypertensiveReportPresenter> presenterProvider) {
    return new HypertensiveReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HypertensiveReportFragment instance) {
    // Null is rejected before the provider is touched, so a failed call never asks the provider
    // for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so the presenter field must be visible from this package.
    instance.presenter = presenterProvider.get();
  }
}
