/*
 * Builds a HypertensiveReportPresenter by handing the interactor from interactorProvider to the
 * module's presenter method, rejecting a null result.
 */
package br.com.welsario.fragments.reports.hypertensive.di;

import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportInteractor;
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HypertensiveReportModule_PresenterFactory
    implements Factory<HypertensiveReportPresenter> {
  private final HypertensiveReportModule module;

  /**
   * Supplied by the component as the cached interactor provider, so presenters made here share one
   * interactor.
   */
  private final Provider<HypertensiveReportInteractor> interactorProvider;

  public HypertensiveReportModule_PresenterFactory(
      HypertensiveReportModule module, Provider<HypertensiveReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HypertensiveReportPresenter get() {
    // Nothing is stored here; caching happens only in the component's DoubleCheck wrapper, so
    // calling get directly on this factory calls module.presenter again each time.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HypertensiveReportPresenter> create(
      HypertensiveReportModule module, Provider<HypertensiveReportInteractor> interactorProvider) {
    return new HypertensiveReportModule_PresenterFactory(module, interactorProvider);
  }
}
