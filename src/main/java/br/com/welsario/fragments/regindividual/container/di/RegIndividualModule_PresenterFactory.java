/*
 * Creates the individual-registration presenter by passing router and interactor provider values
 * to the module's presenter method. The component hands it cached router and interactor providers
 * and wraps this factory in DoubleCheck too. The presenter it injects, and the router that
 * presenter holds, are therefore single instances per component.
 */
package br.com.welsario.fragments.regindividual.container.di;

import br.com.welsario.fragments.regindividual.container.RegIndividualInteractor;
import br.com.welsario.fragments.regindividual.container.RegIndividualPresenter;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualModule_PresenterFactory
    implements Factory<RegIndividualPresenter> {
  private final RegIndividualModule module;

  private final Provider<RegIndividualRouter> routerProvider;

  private final Provider<RegIndividualInteractor> interactorProvider;

  public RegIndividualModule_PresenterFactory(
      RegIndividualModule module,
      Provider<RegIndividualRouter> routerProvider,
      Provider<RegIndividualInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegIndividualPresenter get() {
    // The router is fetched before the interactor. A null presenter from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualPresenter> create(
      RegIndividualModule module,
      Provider<RegIndividualRouter> routerProvider,
      Provider<RegIndividualInteractor> interactorProvider) {
    return new RegIndividualModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
