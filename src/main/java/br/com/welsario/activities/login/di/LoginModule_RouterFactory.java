/*
 * Produces a LoginRouter by handing the navigator from its provider to LoginModule.router, and
 * create is a static equivalent of the constructor.
 */
package br.com.welsario.activities.login.di;

import br.com.welsario.activities.login.router.LoginNavigator;
import br.com.welsario.activities.login.router.LoginRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_RouterFactory implements Factory<LoginRouter> {
  private final LoginModule module;
  private final Provider<LoginNavigator> navigatorProvider;

  public LoginModule_RouterFactory(LoginModule module, Provider<LoginNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * No caching happens here: each get reads the navigator provider and calls the module again, and
   * a null router raises NullPointerException with the message shown.
   */
  @Override
  public LoginRouter get() {
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginRouter> create(LoginModule module, Provider<LoginNavigator> navigatorProvider) {
    return new LoginModule_RouterFactory(module, navigatorProvider);
  }
}
