/*
 * Supplies a step-three presenter by fetching a router and an interactor from their providers and
 * passing both to the module's presenter method. Each get call repeats this whole chain, so any
 * caching of router, interactor or presenter comes from the providers passed to create, not from
 * this class.
 */
package br.com.welsario.fragments.regindividual.step3.di;

import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Interactor;
import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Presenter;
import br.com.welsario.fragments.regindividual.step3.router.RegIndividualStep3Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep3Module_PresenterFactory
    implements Factory<RegIndividualStep3Presenter> {
  private final RegIndividualStep3Module module;

  private final Provider<RegIndividualStep3Router> routerProvider;

  private final Provider<RegIndividualStep3Interactor> interactorProvider;

  public RegIndividualStep3Module_PresenterFactory(
      RegIndividualStep3Module module,
      Provider<RegIndividualStep3Router> routerProvider,
      Provider<RegIndividualStep3Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegIndividualStep3Presenter get() {
    // The router is fetched before the interactor because Java evaluates arguments left to right.
    // If the module returns a null presenter, NullPointerException is raised with the message
    // below.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep3Presenter> create(
      RegIndividualStep3Module module,
      Provider<RegIndividualStep3Router> routerProvider,
      Provider<RegIndividualStep3Interactor> interactorProvider) {
    return new RegIndividualStep3Module_PresenterFactory(
        module, routerProvider, interactorProvider);
  }
}
