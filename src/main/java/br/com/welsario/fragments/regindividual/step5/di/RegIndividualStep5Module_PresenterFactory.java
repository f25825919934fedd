/*
 * Builds the step-five presenter by passing the current router and interactor into the module's
 * presenter method. The references are only held until get is called. Every get resolves both
 * providers and calls the module anew, so any reuse of one presenter comes from the wrapper around
 * this factory, such as the DoubleCheck in the component.
 */
package br.com.welsario.fragments.regindividual.step5.di;

import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Interactor;
import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Presenter;
import br.com.welsario.fragments.regindividual.step5.router.RegIndividualStep5Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep5Module_PresenterFactory implements Factory<RegIndividualStep5Presenter> {
  private final RegIndividualStep5Module module;
  private final Provider<RegIndividualStep5Router> routerProvider;
  private final Provider<RegIndividualStep5Interactor> interactorProvider;

  public RegIndividualStep5Module_PresenterFactory(RegIndividualStep5Module module, Provider<RegIndividualStep5Router> routerProvider, Provider<RegIndividualStep5Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegIndividualStep5Presenter get() {
    // The router is obtained before the interactor, following Java's left-to-right argument
    // evaluation. A null presenter from the module is rejected here with a NullPointerException
    // instead of reaching the fragment.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep5Presenter> create(RegIndividualStep5Module module, Provider<RegIndividualStep5Router> routerProvider, Provider<RegIndividualStep5Interactor> interactorProvider) {
    return new RegIndividualStep5Module_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
