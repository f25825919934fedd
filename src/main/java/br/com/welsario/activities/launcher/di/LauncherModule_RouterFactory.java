/*
 * Supplies a LauncherRouter by passing the navigator from navigatorProvider to
 * LauncherModule.router. This is the middle link between the activity-bound navigator and the
 * presenter, and each get() repeats the module call unless the caller memoizes it.
 */
package br.com.welsario.activities.launcher.di;

import br.com.welsario.activities.launcher.router.LauncherNavigator;
import br.com.welsario.activities.launcher.router.LauncherRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} for {@link LauncherRouter}s from {@link LauncherModule}. */
public final class LauncherModule_RouterFactory implements Factory<LauncherRouter> {
  private final LauncherModule module;

  private final Provider<LauncherNavigator> navigatorProvider;

  public LauncherModule_RouterFactory(
      LauncherModule module, Provider<LauncherNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LauncherRouter get() {
    // A null router from the module becomes a NullPointerException carrying this message, because
    // the binding is not nullable.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LauncherRouter> create(
      LauncherModule module, Provider<LauncherNavigator> navigatorProvider) {
    return new LauncherModule_RouterFactory(module, navigatorProvider);
  }
}
