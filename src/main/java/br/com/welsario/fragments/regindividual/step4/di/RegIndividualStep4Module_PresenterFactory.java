/*
 * Supplies a step-four presenter by fetching a router and an interactor from their providers and
 * passing both to the module's presenter method. Each get call repeats this whole chain, so any
 * caching of router, interactor or presenter comes from the providers passed to create, not from
 * this class.
 */
package br.com.welsario.fragments.regindividual.step4.di;

import br.com.welsario.fragments.regindividual.step4.RegIndividualStep4Interactor;
import br.com.welsario.fragments.regindividual.step4.RegIndividualStep4Presenter;
import br.com.welsario.fragments.regindividual.step4.router.RegIndividualStep4Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep4Module_PresenterFactory implements Factory<RegIndividualStep4Presenter> {
  private final RegIndividualStep4Module module;

  private final Provider<RegIndividualStep4Router> routerProvider;

  private final Provider<RegIndividualStep4Interactor> interactorProvider;

  public RegIndividualStep4Module_PresenterFactory(
      RegIndividualStep4Module module,
      Provider<RegIndividualStep4Router> routerProvider,
      Provider<RegIndividualStep4Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegIndividualStep4Presenter get() {
    // The router is fetched before the interactor because Java evaluates arguments left to right.
    // If the module returns a null presenter, NullPointerException is raised with the message
    // below.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep4Presenter> create(
      RegIndividualStep4Module module,
      Provider<RegIndividualStep4Router> routerProvider,
      Provider<RegIndividualStep4Interactor> interactorProvider) {
    return new RegIndividualStep4Module_PresenterFactory(
        module, routerProvider, interactorProvider);
  }
}
