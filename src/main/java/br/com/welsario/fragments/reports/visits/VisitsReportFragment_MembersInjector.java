/*
 * Fills the presenter field of a VisitsReportFragment with whatever the supplied Provider returns
 * at injection time. Whether repeated injections share one presenter depends on that provider.
 * DaggerVisitsReportComponent passes a DoubleCheck-wrapped one, so they do.
 */
package br.com.welsario.fragments.reports.visits;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitsReportFragment_MembersInjector implements MembersInjector<VisitsReportFragment> {
  private final Provider<VisitsReportPresenter> presenterProvider;

  public VisitsReportFragment_MembersInjector(Provider<VisitsReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisitsReportFragment> create(
      Provider<VisitsReportPresenter> presenterProvider) {
    return new VisitsReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisitsReportFragment instance) {
    // A null fragment is rejected up front with an explicit message rather than failing on the
    // field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
