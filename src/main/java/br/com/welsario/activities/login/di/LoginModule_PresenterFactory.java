/*
 * Produces a LoginPresenter by passing a router and an interactor, each taken from its provider,
 * to LoginModule.presenter. In DaggerLoginComponent both providers are DoubleCheck-wrapped, so the
 * presenter receives the component's shared router and interactor.
 */
package br.com.welsario.activities.login.di;

import br.com.welsario.activities.login.LoginInteractor;
import br.com.welsario.activities.login.LoginPresenter;
import br.com.welsario.activities.login.router.LoginRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_PresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;
  private final Provider<LoginRouter> routerProvider;
  private final Provider<LoginInteractor> interactorProvider;

  public LoginModule_PresenterFactory(LoginModule module, Provider<LoginRouter> routerProvider, Provider<LoginInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The router is requested before the interactor, so the navigator and router are built first; a
   * null presenter from the module raises NullPointerException with the message shown.
   */
  @Override
  public LoginPresenter get() {
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginPresenter> create(LoginModule module, Provider<LoginRouter> routerProvider, Provider<LoginInteractor> interactorProvider) {
    return new LoginModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
