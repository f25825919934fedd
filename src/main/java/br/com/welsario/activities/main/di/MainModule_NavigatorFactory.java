/*
 * Produces a MainNavigator from MainModule.navigator, supplying the MainActivity read from the
 * activity provider, in the same way the login navigator factory works for the login screen.
 */
package br.com.welsario.activities.main.di;

import br.com.welsario.activities.main.MainActivity;
import br.com.welsario.activities.main.router.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_NavigatorFactory implements Factory<MainNavigator> {
  private final MainModule module;
  private final Provider<MainActivity> activityProvider;

  public MainModule_NavigatorFactory(MainModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Each call reads the activity and invokes the module anew, and a null navigator raises
   * NullPointerException carrying the message shown.
   */
  @Override
  public MainNavigator get() {
    return Preconditions.checkNotNull(
        module.navigator(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainNavigator> create(MainModule module, Provider<MainActivity> activityProvider) {
    return new MainModule_NavigatorFactory(module, activityProvider);
  }
}
