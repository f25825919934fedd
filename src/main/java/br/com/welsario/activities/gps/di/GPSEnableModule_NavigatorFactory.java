/*
 * Supplies a GPSEnableNavigator by passing the activity from activityProvider to
 * GPSEnableModule.navigator. Each get() calls the module again with no caching here, and create()
 * is a static shortcut for the constructor.
 */
package br.com.welsario.activities.gps.di;

import br.com.welsario.activities.gps.GPSEnableActivity;
import br.com.welsario.activities.gps.router.GPSEnableNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} for {@link GPSEnableNavigator}s from {@link GPSEnableModule}. */
public final class GPSEnableModule_NavigatorFactory implements Factory<GPSEnableNavigator> {
  private final GPSEnableModule module;

  private final Provider<GPSEnableActivity> activityProvider;

  public GPSEnableModule_NavigatorFactory(
      GPSEnableModule module, Provider<GPSEnableActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public GPSEnableNavigator get() {
    // A null from the module becomes a NullPointerException carrying this message, because the
    // binding is not declared nullable.
    return Preconditions.checkNotNull(
        module.navigator(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GPSEnableNavigator> create(
      GPSEnableModule module, Provider<GPSEnableActivity> activityProvider) {
    return new GPSEnableModule_NavigatorFactory(module, activityProvider);
  }
}
