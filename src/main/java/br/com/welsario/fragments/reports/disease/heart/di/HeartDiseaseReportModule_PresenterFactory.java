/*
 * Supplies a heart disease report presenter by taking an interactor from its provider and passing
 * it to the module's presenter method, with no caching of its own. In the component the interactor
 * provider is memoized, so a presenter built there receives the component's single interactor.
 */
package br.com.welsario.fragments.reports.disease.heart.di;

import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportInteractor;
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeartDiseaseReportModule_PresenterFactory implements Factory<HeartDiseaseReportPresenter> {
  private final HeartDiseaseReportModule module;
  private final Provider<HeartDiseaseReportInteractor> interactorProvider;

  public HeartDiseaseReportModule_PresenterFactory(HeartDiseaseReportModule module, Provider<HeartDiseaseReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HeartDiseaseReportPresenter get() {
    // A null from the module fails here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.presenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeartDiseaseReportPresenter> create(HeartDiseaseReportModule module, Provider<HeartDiseaseReportInteractor> interactorProvider) {
      return new HeartDiseaseReportModule_PresenterFactory(module, interactorProvider);
  }
}
