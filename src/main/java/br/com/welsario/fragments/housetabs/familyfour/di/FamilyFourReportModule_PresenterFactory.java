/*
 * Supplies a FamilyFourReportPresenter by passing the interactor from its provider to the module's
 * presenter method.
 */
package br.com.welsario.fragments.housetabs.familyfour.di;

import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportInteractor;
import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilyFourReportModule_PresenterFactory
    implements Factory<FamilyFourReportPresenter> {
  private final FamilyFourReportModule module;
  private final Provider<FamilyFourReportInteractor> interactorProvider;

  public FamilyFourReportModule_PresenterFactory(
      FamilyFourReportModule module,
      Provider<FamilyFourReportInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The interactor provider is read on every call, so when it is the component's DoubleCheck
   * wrapper, every presenter made here gets the same interactor. A null presenter from the module
   * throws NullPointerException instead of reaching a fragment.
   */
  @Override
  public FamilyFourReportPresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FamilyFourReportPresenter> create(
      FamilyFourReportModule module,
      Provider<FamilyFourReportInteractor> interactorProvider) {
    return new FamilyFourReportModule_PresenterFactory(module, interactorProvider);
  }
}
