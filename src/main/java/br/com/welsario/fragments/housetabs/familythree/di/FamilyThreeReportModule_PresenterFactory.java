/*
 * Supplies a FamilyThreeReportPresenter by handing the interactor from interactorProvider to the
 * module's presenter method. The component passes in its cached interactor provider, so within one
 * component every presenter built here gets the same interactor.
 */
package br.com.welsario.fragments.housetabs.familythree.di;

import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportInteractor;
import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilyThreeReportModule_PresenterFactory implements Factory<FamilyThreeReportPresenter> {
  private final FamilyThreeReportModule module;
  private final Provider<FamilyThreeReportInteractor> interactorProvider;

  public FamilyThreeReportModule_PresenterFactory(FamilyThreeReportModule module, Provider<FamilyThreeReportInteractor> interactorProvider) {  
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FamilyThreeReportPresenter get() {  
    // A null presenter from the module raises a NullPointerException with the message below
    // instead of being injected into the fragment.
    return Preconditions.checkNotNull(
        module.presenter(interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FamilyThreeReportPresenter> create(FamilyThreeReportModule module, Provider<FamilyThreeReportInteractor> interactorProvider) {  
    return new FamilyThreeReportModule_PresenterFactory(module, interactorProvider);
  }
}
