/*
 * Produces a MainPresenter by handing MainModule.presenter a router from its provider, and unlike
 * the login presenter it takes no interactor.
 */
package br.com.welsario.activities.main.di;

import br.com.welsario.activities.main.MainPresenter;
import br.com.welsario.activities.main.router.MainRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_PresenterFactory implements Factory<MainPresenter> {
  private final MainModule module;
  private final Provider<MainRouter> routerProvider;

  public MainModule_PresenterFactory(MainModule module, Provider<MainRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  /**
   * The router provider is queried on every call, and a null presenter from the module ends in
   * NullPointerException instead of being returned.
   */
  @Override
  public MainPresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPresenter> create(MainModule module, Provider<MainRouter> routerProvider) {
    return new MainModule_PresenterFactory(module, routerProvider);
  }
}
