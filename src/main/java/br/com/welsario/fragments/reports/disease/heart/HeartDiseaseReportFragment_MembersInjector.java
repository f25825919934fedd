/*
 * Gives a heart disease report fragment its presenter by setting the fragment's presenter field
 * from a provider. The component creates one injector and calls injectMembers for each fragment it
 * is asked to inject.
 */
package br.com.welsario.fragments.reports.disease.heart;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeartDiseaseReportFragment_MembersInjector implements MembersInjector<HeartDiseaseReportFragment> {
  private final Provider<HeartDiseaseReportPresenter> presenterProvider;

  public HeartDiseaseReportFragment_MembersInjector(Provider<HeartDiseaseReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HeartDiseaseReportFragment> create(Provider<HeartDiseaseReportPresenter> presenterProvider) {
      return new HeartDiseaseReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HeartDiseaseReportFragment instance) {
    // A null fragment fails fast here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever instance the provider returns is shared if the provider memoizes, as the
    // component's does.
    instance.presenter = presenterProvider.get();
  }
}
