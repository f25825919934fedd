/*
 * Produces a SynchronizationRouter by calling module.router with the navigator taken from its
 * provider on each get. In DaggerSynchronizationComponent the navigator provider is cached, so
 * every router built there wraps the same navigator.
 */
package br.com.welsario.activities.synchronization.di;

import br.com.welsario.activities.synchronization.router.SynchronizationNavigator;
import br.com.welsario.activities.synchronization.router.SynchronizationRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_RouterFactory implements Factory<SynchronizationRouter> {
  private final SynchronizationModule module;

  private final Provider<SynchronizationNavigator> navigatorProvider;

  public SynchronizationModule_RouterFactory(
      SynchronizationModule module, Provider<SynchronizationNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SynchronizationRouter get() {
    // Asking for a router first asks for the navigator, which in turn may create it from the
    // activity. A null router from the module fails with this message.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<SynchronizationRouter> create(
      SynchronizationModule module, Provider<SynchronizationNavigator> navigatorProvider) {
    return new SynchronizationModule_RouterFactory(module, navigatorProvider);
  }
}
