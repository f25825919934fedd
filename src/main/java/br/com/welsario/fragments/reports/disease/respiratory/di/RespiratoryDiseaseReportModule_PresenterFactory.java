/*
 * Produces a RespiratoryDiseaseReportPresenter by asking the module's presenter method to build
 * one around the interactor from interactorProvider.
 */
package br.com.welsario.fragments.reports.disease.respiratory.di;

import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportInteractor;
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RespiratoryDiseaseReportModule_PresenterFactory
    implements Factory<RespiratoryDiseaseReportPresenter> {
  private final RespiratoryDiseaseReportModule module;

  /**
   * In the component this is the DoubleCheck-wrapped interactor provider, so every presenter made
   * here gets the same interactor.
   */
  private final Provider<RespiratoryDiseaseReportInteractor> interactorProvider;

  public RespiratoryDiseaseReportModule_PresenterFactory(
      RespiratoryDiseaseReportModule module,
      Provider<RespiratoryDiseaseReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RespiratoryDiseaseReportPresenter get() {
    // A null from module.presenter throws NullPointerException with this message; the interactor
    // is fetched before the module is called, so interactor failures surface first.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RespiratoryDiseaseReportPresenter> create(
      RespiratoryDiseaseReportModule module,
      Provider<RespiratoryDiseaseReportInteractor> interactorProvider) {
    return new RespiratoryDiseaseReportModule_PresenterFactory(module, interactorProvider);
  }
}
