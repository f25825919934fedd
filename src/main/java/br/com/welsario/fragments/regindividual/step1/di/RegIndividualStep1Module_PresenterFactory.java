/*
 * Creates the step-1 presenter by passing a router and an interactor, taken from their providers,
 * to the module's presenter method. The component gives this factory cached router and interactor
 * providers and caches its result. Within one component the presenter is therefore built once and
 * is handed the same router and interactor that the component keeps.
 */
package br.com.welsario.fragments.regindividual.step1.di;

import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Interactor;
import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Presenter;
import br.com.welsario.fragments.regindividual.step1.router.RegIndividualStep1Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep1Module_PresenterFactory implements Factory<RegIndividualStep1Presenter> {
  private final RegIndividualStep1Module module;

  private final Provider<RegIndividualStep1Router> routerProvider;

  private final Provider<RegIndividualStep1Interactor> interactorProvider;

  public RegIndividualStep1Module_PresenterFactory(RegIndividualStep1Module module, Provider<RegIndividualStep1Router> routerProvider, Provider<RegIndividualStep1Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegIndividualStep1Presenter get() {
    // The router is fetched before the interactor, so on first use router creation, and with it
    // the navigator lookup, happens first. A null presenter from the module raises a
    // NullPointerException.
    return Preconditions.checkNotNull(module.presenter(routerProvider.get(), interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep1Presenter> create(RegIndividualStep1Module module, Provider<RegIndividualStep1Router> routerProvider, Provider<RegIndividualStep1Interactor> interactorProvider) {
    return new RegIndividualStep1Module_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
