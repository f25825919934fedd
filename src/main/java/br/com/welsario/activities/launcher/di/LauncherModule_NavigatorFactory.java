/*
 * Supplies a LauncherNavigator by passing the activity from activityProvider to
 * LauncherModule.navigator. Each get() calls the module anew with no caching of its own. In
 * DaggerLauncherComponent the activity provider is an InstanceFactory over the builder's target.
 */
package br.com.welsario.activities.launcher.di;

import br.com.welsario.activities.launcher.LauncherActivity;
import br.com.welsario.activities.launcher.router.LauncherNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} for {@link LauncherNavigator}s from {@link LauncherModule}. */
public final class LauncherModule_NavigatorFactory implements Factory<LauncherNavigator> {
  private final LauncherModule module;

  private final Provider<LauncherActivity> activityProvider;

  public LauncherModule_NavigatorFactory(
      LauncherModule module, Provider<LauncherActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LauncherNavigator get() {
    // A null navigator from the module is turned into a NullPointerException with this message,
    // since the binding is not declared nullable.
    return Preconditions.checkNotNull(
        module.navigator(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LauncherNavigator> create(
      LauncherModule module, Provider<LauncherActivity> activityProvider) {
    return new LauncherModule_NavigatorFactory(module, activityProvider);
  }
}
