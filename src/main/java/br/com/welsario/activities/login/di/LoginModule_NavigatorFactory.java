/*
 * Produces a LoginNavigator from LoginModule.navigator, giving it the LoginActivity from the
 * activity provider, and the static create method only forwards to the constructor.
 */
package br.com.welsario.activities.login.di;

import br.com.welsario.activities.login.LoginActivity;
import br.com.welsario.activities.login.router.LoginNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_NavigatorFactory implements Factory<LoginNavigator> {
  private final LoginModule module;
  private final Provider<LoginActivity> activityProvider;

  public LoginModule_NavigatorFactory(LoginModule module, Provider<LoginActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is fetched on each call, and a null from the module ends in a
   * NullPointerException carrying the message shown instead of a null navigator.
   */
  @Override
  public LoginNavigator get() {
    return Preconditions.checkNotNull(
        module.navigator(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginNavigator> create(LoginModule module, Provider<LoginActivity> activityProvider) {
    return new LoginModule_NavigatorFactory(module, activityProvider);
  }
}
