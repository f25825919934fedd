/*
 * Supplies a FamilyOneReportPresenter by giving the interactor from its provider to the module's
 * presenter method.
 */
package br.com.welsario.fragments.housetabs.familyone.di;

import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportInteractor;
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilyOneReportModule_PresenterFactory
    implements Factory<FamilyOneReportPresenter> {
  private final FamilyOneReportModule module;
  private final Provider<FamilyOneReportInteractor> interactorProvider;

  public FamilyOneReportModule_PresenterFactory(
      FamilyOneReportModule module,
      Provider<FamilyOneReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The interactor provider is asked on every call, so behind the component's DoubleCheck wrapper,
   * all presenters made here share one interactor. A null result from the module throws
   * NullPointerException before it can reach a fragment.
   */
  @Override
  public FamilyOneReportPresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FamilyOneReportPresenter> create(
      FamilyOneReportModule module,
      Provider<FamilyOneReportInteractor> interactorProvider) {
    return new FamilyOneReportModule_PresenterFactory(module, interactorProvider);
  }


}
