/*
 * Produces a LogradourosReportPresenter by passing the interactor from its provider to the
 * module's presenter method; the module and provider are fixed at construction. Every get() calls
 * both again, so any reuse of the presenter relies on the caller wrapping this factory.
 */
package br.com.welsario.fragments.logradouros.di;

import br.com.welsario.fragments.logradouros.LogradourosReportInteractor;
import br.com.welsario.fragments.logradouros.LogradourosReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogradourosReportModule_PresenterFactory
    implements Factory<LogradourosReportPresenter> {
  private final LogradourosReportModule module;

  private final Provider<LogradourosReportInteractor> interactorProvider;

  public LogradourosReportModule_PresenterFactory(
      LogradourosReportModule module,
      Provider<LogradourosReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * A null from module.presenter becomes a NullPointerException with this message instead of a
   * null presenter.
   */
  @Override
  public LogradourosReportPresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogradourosReportPresenter> create(
      LogradourosReportModule module,
      Provider<LogradourosReportInteractor> interactorProvider) {
    return new LogradourosReportModule_PresenterFactory(module, interactorProvider);
  }
}
