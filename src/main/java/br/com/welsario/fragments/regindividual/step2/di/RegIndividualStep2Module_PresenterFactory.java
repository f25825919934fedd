/*
 * Creates the step-2 presenter by passing a router and an interactor, taken from their providers,
 * to the module's presenter method. The component gives this factory cached router and interactor
 * providers and caches its result. Within one component the presenter is therefore built once and
 * is handed the same router and interactor that the component keeps.
 */
package br.com.welsario.fragments.regindividual.step2.di;

import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Interactor;
import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Presenter;
import br.com.welsario.fragments.regindividual.step2.router.RegIndividualStep2Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep2Module_PresenterFactory implements Factory<RegIndividualStep2Presenter> {
  private final RegIndividualStep2Module module;

  private final Provider<RegIndividualStep2Router> routerProvider;

  private final Provider<RegIndividualStep2Interactor> interactorProvider;

  public RegIndividualStep2Module_PresenterFactory(RegIndividualStep2Module module, Provider<RegIndividualStep2Router> routerProvider, Provider<RegIndividualStep2Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegIndividualStep2Presenter get() {
    // The router is fetched before the interactor, so on first use router creation, and with it
    // the navigator lookup, happens first. A null presenter from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNull(module.presenter(routerProvider.get(), interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep2Presenter> create(RegIndividualStep2Module module, Provider<RegIndividualStep2Router> routerProvider, Provider<RegIndividualStep2Interactor> interactorProvider) {
    return new RegIndividualStep2Module_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
