/*
 * Produces a SmokeReportPresenter by passing the interactor from interactorProvider to the
 * module's presenter method on every get call. Whether presenters or interactors are shared
 * depends on the providers the caller supplies.
 */
package br.com.welsario.fragments.reports.smoke.di;

import br.com.welsario.fragments.reports.smoke.SmokeReportInteractor;
import br.com.welsario.fragments.reports.smoke.SmokeReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmokeReportModule_PresenterFactory implements Factory<SmokeReportPresenter> {
  private final SmokeReportModule module;
  private final Provider<SmokeReportInteractor> interactorProvider;

  public SmokeReportModule_PresenterFactory(
      SmokeReportModule module, Provider<SmokeReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SmokeReportPresenter get() {
    // A null presenter from the module becomes a NullPointerException here, so the fragment never
    // receives null through this factory.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmokeReportPresenter> create(
      SmokeReportModule module, Provider<SmokeReportInteractor> interactorProvider) {
    return new SmokeReportModule_PresenterFactory(module, interactorProvider);
  }
}
