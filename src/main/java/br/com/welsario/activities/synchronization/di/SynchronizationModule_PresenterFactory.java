/*
 * Builds a SynchronizationPresenter by calling module.presenter with a router and an interactor on
 * each get. Both come from providers, so the router's chain back to the navigator and activity,
 * and the interactor's API and DAO inputs, are resolved only when a presenter is first requested.
 * DaggerSynchronizationComponent wraps this factory in DoubleCheck, which makes that presenter
 * shared.
 */
package br.com.welsario.activities.synchronization.di;

import br.com.welsario.activities.synchronization.SynchronizationInteractor;
import br.com.welsario.activities.synchronization.SynchronizationPresenter;
import br.com.welsario.activities.synchronization.router.SynchronizationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_PresenterFactory
    implements Factory<SynchronizationPresenter> {
  private final SynchronizationModule module;

  private final Provider<SynchronizationRouter> routerProvider;

  private final Provider<SynchronizationInteractor> interactorProvider;

  public SynchronizationModule_PresenterFactory(
      SynchronizationModule module,
      Provider<SynchronizationRouter> routerProvider,
      Provider<SynchronizationInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SynchronizationPresenter get() {
    // The router provider is called before the interactor provider, in argument order. A null
    // presenter from the module raises a NullPointerException here instead of reaching the
    // activity's field.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor; the providers are stored without being called.
   */
  public static Factory<SynchronizationPresenter> create(
      SynchronizationModule module,
      Provider<SynchronizationRouter> routerProvider,
      Provider<SynchronizationInteractor> interactorProvider) {
    return new SynchronizationModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
