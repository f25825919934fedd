/*
 * Supplies an InconsistenciesPresenter by combining a router and an interactor from their
 * providers in InconsistenciesModule.presenter. In DaggerInconsistenciesComponent both inputs are
 * cached, so the presenter shares the router, and through it the navigator, that the component
 * exposes.
 */
package br.com.welsario.fragments.inconsistencies.container.di;

import br.com.welsario.fragments.inconsistencies.container.InconsistenciesInteractor;
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesPresenter;
import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InconsistenciesModule_PresenterFactory implements Factory<InconsistenciesPresenter> {
  private final InconsistenciesModule module;
  private final Provider<InconsistenciesRouter> routerProvider;

  private final Provider<InconsistenciesInteractor> interactorProvider;

  public InconsistenciesModule_PresenterFactory(
      InconsistenciesModule module,
      Provider<InconsistenciesRouter> routerProvider,
      Provider<InconsistenciesInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InconsistenciesPresenter get() {
    // Arguments are evaluated left to right, so on a first call the navigator and router are built
    // before the interactor. A null presenter from the module raises a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InconsistenciesPresenter> create(
      InconsistenciesModule module,
      Provider<InconsistenciesRouter> routerProvider,
      Provider<InconsistenciesInteractor> interactorProvider) {
    return new InconsistenciesModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
