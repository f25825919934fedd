/*
 * Produces a MainRouter by giving MainModule.router the navigator from its provider, and create is
 * a static equivalent of the constructor.
 */
package br.com.welsario.activities.main.di;

import br.com.welsario.activities.main.router.MainNavigator;
import br.com.welsario.activities.main.router.MainRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_RouterFactory implements Factory<MainRouter> {
  private final MainModule module;
  private final Provider<MainNavigator> navigatorProvider;

  public MainModule_RouterFactory(MainModule module, Provider<MainNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Caching is left to whatever wraps this factory: each get reads the navigator and calls the
   * module again, and a null router raises NullPointerException.
   */
  @Override
  public MainRouter get() {
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainRouter> create(MainModule module, Provider<MainNavigator> navigatorProvider) {
    return new MainModule_RouterFactory(module, navigatorProvider);
  }
}
