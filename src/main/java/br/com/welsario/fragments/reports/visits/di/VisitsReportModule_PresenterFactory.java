/*
 * Produces a VisitsReportPresenter by passing the interactor from interactorProvider to the
 * module's presenter method on every get call. Whether presenters or interactors are shared
 * depends on the providers the caller supplies.
 */
package br.com.welsario.fragments.reports.visits.di;

import br.com.welsario.fragments.reports.visits.VisitsReportInteractor;
import br.com.welsario.fragments.reports.visits.VisitsReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitsReportModule_PresenterFactory implements Factory<VisitsReportPresenter> {
  private final VisitsReportModule module;
  private final Provider<VisitsReportInteractor> interactorProvider;

  public VisitsReportModule_PresenterFactory(
      VisitsReportModule module, Provider<VisitsReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VisitsReportPresenter get() {
    // A null presenter from the module becomes a NullPointerException here, so the fragment never
    // receives null through this factory.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitsReportPresenter> create(
      VisitsReportModule module, Provider<VisitsReportInteractor> interactorProvider) {
    return new VisitsReportModule_PresenterFactory(module, interactorProvider);
  }
}
