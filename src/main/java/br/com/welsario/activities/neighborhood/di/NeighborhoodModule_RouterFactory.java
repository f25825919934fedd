/*
 * Turns a navigator into a NeighborhoodRouter. Each get takes a navigator from navigatorProvider,
 * passes it to the module's router method, and rejects a null result.
 */
package br.com.welsario.activities.neighborhood.di;

import br.com.welsario.activities.neighborhood.router.NeighborhoodNavigator;
import br.com.welsario.activities.neighborhood.router.NeighborhoodRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link
 * NeighborhoodRouter} from {@link NeighborhoodModule#router}.
 */
public final class NeighborhoodModule_RouterFactory implements Factory<NeighborhoodRouter> {
  private final NeighborhoodModule module;

  private final Provider<NeighborhoodNavigator> navigatorProvider;

  public NeighborhoodModule_RouterFactory(
      NeighborhoodModule module, Provider<NeighborhoodNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public NeighborhoodRouter get() {
    // In the component navigatorProvider is memoized, so every router built through it shares one
    // navigator.
    NeighborhoodRouter result = module.router(navigatorProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component calls during wiring; it only stores the module and provider.
   */
  public static Factory<NeighborhoodRouter> create(
      NeighborhoodModule module, Provider<NeighborhoodNavigator> navigatorProvider) {
    return new NeighborhoodModule_RouterFactory(module, navigatorProvider);
  }
}
