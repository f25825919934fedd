/*
 * Builds the step-six presenter by passing the current router and interactor into the module's
 * presenter method. The references are only held until get is called. Every get resolves both
 * providers and calls the module anew, so any reuse of one presenter comes from the wrapper around
 * this factory, such as the DoubleCheck in the component.
 */
package br.com.welsario.fragments.regindividual.step6.di;

import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Interactor;
import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Presenter;
import br.com.welsario.fragments.regindividual.step6.router.RegIndividualStep6Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep6Module_PresenterFactory implements Factory<RegIndividualStep6Presenter> {
  private final RegIndividualStep6Module module;
  private final Provider<RegIndividualStep6Router> routerProvider;
  private final Provider<RegIndividualStep6Interactor> interactorProvider;

  public RegIndividualStep6Module_PresenterFactory(RegIndividualStep6Module module, Provider<RegIndividualStep6Router> routerProvider, Provider<RegIndividualStep6Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegIndividualStep6Presenter get() {
    // The router is obtained before the interactor, following Java's left-to-right argument
    // evaluation. A null presenter from the module is rejected here with a NullPointerException
    // instead of reaching the fragment.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep6Presenter> create(RegIndividualStep6Module module, Provider<RegIndividualStep6Router> routerProvider, Provider<RegIndividualStep6Interactor> interactorProvider) {
    return new RegIndividualStep6Module_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
