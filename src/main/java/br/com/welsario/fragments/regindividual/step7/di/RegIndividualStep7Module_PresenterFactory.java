/*
 * Produces the step-seven presenter by calling the module's presenter method with a router and an
 * interactor drawn from their providers. The component passes in its cached router and interactor
 * providers, so presenters built through one component share those two objects.
 */
package br.com.welsario.fragments.regindividual.step7.di;

import br.com.welsario.fragments.regindividual.step7.RegIndividualStep7Interactor;
import br.com.welsario.fragments.regindividual.step7.RegIndividualStep7Presenter;
import br.com.welsario.fragments.regindividual.step7.router.RegIndividualStep7Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep7Module_PresenterFactory implements Factory<RegIndividualStep7Presenter> {
  private final RegIndividualStep7Module module;

  private final Provider<RegIndividualStep7Router> routerProvider;

  private final Provider<RegIndividualStep7Interactor> interactorProvider;

  public RegIndividualStep7Module_PresenterFactory(
      RegIndividualStep7Module module,
      Provider<RegIndividualStep7Router> routerProvider,
      Provider<RegIndividualStep7Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegIndividualStep7Presenter get() {
    // The router is read before the interactor, following Java's left-to-right argument order. A
    // null presenter from the module throws NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep7Presenter> create(
      RegIndividualStep7Module module,
      Provider<RegIndividualStep7Router> routerProvider,
      Provider<RegIndividualStep7Interactor> interactorProvider) {
    return new RegIndividualStep7Module_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
