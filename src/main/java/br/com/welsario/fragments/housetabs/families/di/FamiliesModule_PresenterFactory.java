/*
 * Builds a FamiliesPresenter from the interactor provider through FamiliesModule.presenter.
 * DaggerFamiliesComponent caches the result with DoubleCheck and injects it into FamiliesFragment.
 */
package br.com.welsario.fragments.housetabs.families.di;

import br.com.welsario.fragments.housetabs.families.FamiliesInteractor;
import br.com.welsario.fragments.housetabs.families.FamiliesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamiliesModule_PresenterFactory implements Factory<FamiliesPresenter> {
  private final FamiliesModule module;
  private final Provider<FamiliesInteractor> interactorProvider;


  public FamiliesModule_PresenterFactory(FamiliesModule module,
      Provider<FamiliesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FamiliesPresenter get() {
    // Unlike the house-tabs presenter, no router is involved, so the only dependency is the
    // interactor. The first resolution of the presenter also creates the interactor, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.presenter(
            interactorProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FamiliesPresenter> create(FamiliesModule module,
      Provider<FamiliesInteractor> interactorProvider) {
    return new FamiliesModule_PresenterFactory(module,
        interactorProvider);
  }
}
