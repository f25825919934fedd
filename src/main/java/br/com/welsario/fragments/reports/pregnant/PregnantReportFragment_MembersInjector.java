/*
 * Injects a PregnantReportFragment by setting its presenter field from the provider it was created
 * with.
 */
package br.com.welsario.fragments.reports.pregnant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PregnantReportFragment_MembersInjector implements MembersInjector<PregnantReportFragment> {
  private final Provider<PregnantReportPresenter> presenterProvider;

  public PregnantReportFragment_MembersInjector(
      Provider<PregnantReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PregnantReportFragment> create(
      Provider<PregnantReportPresenter> presenterProvider) {
    return new PregnantReportFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null fragment fails fast with NullPointerException. Otherwise the field is overwritten on
   * every call with whatever the provider returns, so repeated injection reuses one presenter only
   * when the provider caches.
   */
  @Override
  public void injectMembers(PregnantReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
