/*
 * Produces a FamilyTwoReportPresenter by calling the module's presenter method with the interactor
 * from interactorProvider. The component supplies its cached interactor provider, so presenters
 * from one component share a single interactor.
 */
package br.com.welsario.fragments.housetabs.familytwo.di;

import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportInteractor;
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilyTwoReportModule_PresenterFactory implements Factory<FamilyTwoReportPresenter> {
  private final FamilyTwoReportModule module;
  private final Provider<FamilyTwoReportInteractor> interactorProvider;

  public FamilyTwoReportModule_PresenterFactory(FamilyTwoReportModule module, Provider<FamilyTwoReportInteractor> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FamilyTwoReportPresenter get() {  
    // A null from the module's presenter method becomes a NullPointerException with the message
    // below, so the fragment never receives a null presenter.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FamilyTwoReportPresenter> create(FamilyTwoReportModule module, Provider<FamilyTwoReportInteractor> interactorProvider) {  
    return new FamilyTwoReportModule_PresenterFactory(module, interactorProvider);
  }
}
