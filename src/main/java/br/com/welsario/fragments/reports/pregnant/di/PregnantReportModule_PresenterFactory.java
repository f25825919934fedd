/*
 * Produces a PregnantReportPresenter by handing the interactor from its provider to the module's
 * presenter method.
 */
package br.com.welsario.fragments.reports.pregnant.di;

import br.com.welsario.fragments.reports.pregnant.PregnantReportInteractor;
import br.com.welsario.fragments.reports.pregnant.PregnantReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PregnantReportModule_PresenterFactory implements Factory<PregnantReportPresenter> {
  private final PregnantReportModule module;

  private final Provider<PregnantReportInteractor> interactorProvider;

  public PregnantReportModule_PresenterFactory(
      PregnantReportModule module, Provider<PregnantReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call fetches the interactor and invokes the module afresh; any caching comes from the
   * provider that wraps this factory. A null presenter is rejected with NullPointerException.
   */
  @Override
  public PregnantReportPresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PregnantReportPresenter> create(
      PregnantReportModule module, Provider<PregnantReportInteractor> interactorProvider) {
    return new PregnantReportModule_PresenterFactory(module, interactorProvider);
  }
}
