/*
 * Supplies a LeprosyReportPresenter by passing the interactor from its provider to the module's
 * presenter method.
 */
package br.com.welsario.fragments.reports.leprosy.di;

import br.com.welsario.fragments.reports.leprosy.LeprosyReportPresenter;
import br.com.welsario.fragments.reports.pregnant.LeprosyReportInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeprosyReportModule_PresenterFactory implements Factory<LeprosyReportPresenter> {
  private final LeprosyReportModule module;

  private final Provider<LeprosyReportInteractor> interactorProvider;

  public LeprosyReportModule_PresenterFactory(
      LeprosyReportModule module, Provider<LeprosyReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Nothing is cached here: each get() resolves the interactor and calls the module again. A null
   * presenter from the module becomes a NullPointerException carrying the message below.
   */
  @Override
  public LeprosyReportPresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeprosyReportPresenter> create(
      LeprosyReportModule module, Provider<LeprosyReportInteractor> interactorProvider) {
    return new LeprosyReportModule_PresenterFactory(module, interactorProvider);
  }
}
