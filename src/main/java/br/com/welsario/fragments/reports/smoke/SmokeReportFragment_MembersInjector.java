/*
 * Fills the presenter field of a SmokeReportFragment with whatever the supplied Provider returns
 * at injection time. Whether repeated injections share one presenter depends on that provider.
 * DaggerSmokeReportComponent passes a DoubleCheck-wrapped one, so they do.
 */
package br.com.welsario.fragments.reports.smoke;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmokeReportFragment_MembersInjector implements MembersInjector<SmokeReportFragment> {
  private final Provider<SmokeReportPresenter> presenterProvider;

  public SmokeReportFragment_MembersInjector(Provider<SmokeReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmokeReportFragment> create(
      Provider<SmokeReportPresenter> presenterProvider) {
    return new SmokeReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmokeReportFragment instance) {
    // A null fragment is rejected up front with an explicit message rather than failing on the
    // field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
