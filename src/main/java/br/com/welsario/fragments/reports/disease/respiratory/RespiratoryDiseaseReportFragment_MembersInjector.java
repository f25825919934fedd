/*
 * Fills the presenter field of a RespiratoryDiseaseReportFragment from a provider; the component
 * builds one of these injectors and calls injectMembers for each fragment it is given.
 */
package br.com.welsario.fragments.reports.disease.respiratory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RespiratoryDiseaseReportFragment_MembersInjector
    implements MembersInjector<RespiratoryDiseaseReportFragment> {
  /**
   * Each injectMembers call asks this for a value, so whether fragments share one presenter
   * depends on the provider passed in.
   */
  private final Provider<RespiratoryDiseaseReportPresenter> presenterProvider;

  public RespiratoryDiseaseReportFragment_MembersInjector(
      Provider<RespiratoryDiseaseReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RespiratoryDiseaseReportFragment> create(
      Provider<RespiratoryDiseaseReportPresenter> presenterProvider) {
    return new RespiratoryDiseaseReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RespiratoryDiseaseReportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
