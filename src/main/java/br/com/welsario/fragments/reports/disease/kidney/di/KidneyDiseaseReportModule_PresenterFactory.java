/*
 * Supplies a kidney disease report presenter by fetching an interactor from its provider and
 * handing it to the module's presenter method, without caching anything itself. Inside the
 * component the interactor provider is memoized, so the presenter receives the component's one
 * interactor.
 */
package br.com.welsario.fragments.reports.disease.kidney.di;

import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportInteractor;
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KidneyDiseaseReportModule_PresenterFactory implements Factory<KidneyDiseaseReportPresenter> {
  private final KidneyDiseaseReportModule module;
  private final Provider<KidneyDiseaseReportInteractor> interactorProvider;

  public KidneyDiseaseReportModule_PresenterFactory(KidneyDiseaseReportModule module, Provider<KidneyDiseaseReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public KidneyDiseaseReportPresenter get() {
    // A null from the module fails here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.presenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KidneyDiseaseReportPresenter> create(KidneyDiseaseReportModule module, Provider<KidneyDiseaseReportInteractor> interactorProvider) {
      return new KidneyDiseaseReportModule_PresenterFactory(module, interactorProvider);
  }
}
