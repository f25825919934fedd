/*
 * Builds a NeighborhoodNavigator from the activity supplied by activityProvider. Each get calls
 * the module's navigator method and rejects a null result. The component builds this class through
 * create.
 */
package br.com.welsario.activities.neighborhood.di;

import br.com.welsario.activities.neighborhood.NeighborhoodActivity;
import br.com.welsario.activities.neighborhood.router.NeighborhoodNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link
 * NeighborhoodNavigator} from {@link NeighborhoodModule#navigator}.
 */
public final class NeighborhoodModule_NavigatorFactory implements Factory<NeighborhoodNavigator> {
  private final NeighborhoodModule module;

  private final Provider<NeighborhoodActivity> activityProvider;

  public NeighborhoodModule_NavigatorFactory(
      NeighborhoodModule module, Provider<NeighborhoodActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public NeighborhoodNavigator get() {
    // activityProvider is queried on each call. In the component it is an InstanceFactory, so
    // every navigator built this way receives the same activity.
    NeighborhoodNavigator result = module.navigator(activityProvider.get());
    // A null navigator from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NeighborhoodNavigator> create(
      NeighborhoodModule module, Provider<NeighborhoodActivity> activityProvider) {
    return new NeighborhoodModule_NavigatorFactory(module, activityProvider);
  }
}
