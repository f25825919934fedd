/*
 * Produces the step-eight presenter by calling the module's presenter method with a router and an
 * interactor drawn from their providers. The component passes in its cached router and interactor
 * providers, so presenters built through one component share those two objects.
 */
package br.com.welsario.fragments.regindividual.step8.di;

import br.com.welsario.fragments.regindividual.step8.RegIndividualStep8Interactor;
import br.com.welsario.fragments.regindividual.step8.RegIndividualStep8Presenter;
import br.com.welsario.fragments.regindividual.step8.router.RegIndividualStep8Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep8Module_PresenterFactory implements Factory<RegIndividualStep8Presenter> {
  private final RegIndividualStep8Module module;

  private final Provider<RegIndividualStep8Router> routerProvider;

  private final Provider<RegIndividualStep8Interactor> interactorProvider;

  public RegIndividualStep8Module_PresenterFactory(
      RegIndividualStep8Module module,
      Provider<RegIndividualStep8Router> routerProvider,
      Provider<RegIndividualStep8Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegIndividualStep8Presenter get() {
    // The router is read before the interactor, following Java's left-to-right argument order. A
    // null presenter from the module throws NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep8Presenter> create(
      RegIndividualStep8Module module,
      Provider<RegIndividualStep8Router> routerProvider,
      Provider<RegIndividualStep8Interactor> interactorProvider) {
    return new RegIndividualStep8Module_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
