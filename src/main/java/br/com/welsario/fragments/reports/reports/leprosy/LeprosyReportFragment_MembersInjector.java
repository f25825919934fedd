/*
 * Injects a LeprosyReportFragment by assigning its presenter field from a LeprosyReportPresenter
 * provider.
 */
package br.com.welsario.fragments.reports.reports.leprosy;

import br.com.welsario.fragments.reports.leprosy.LeprosyReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeprosyReportFragment_MembersInjector implements MembersInjector<LeprosyReportFragment> {
  private final Provider<LeprosyReportPresenter> presenterProvider;

  public LeprosyReportFragment_MembersInjector(
      Provider<LeprosyReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeprosyReportFragment> create(
      Provider<LeprosyReportPresenter> presenterProvider) {
    return new LeprosyReportFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null fragment throws NullPointerException before the provider is called. Otherwise the
   * presenter field is replaced each time this runs. It keeps the same instance across calls only
   * if the provider caches, as the DoubleCheck wrapper in the component does.
   */
  @Override
  public void injectMembers(LeprosyReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
