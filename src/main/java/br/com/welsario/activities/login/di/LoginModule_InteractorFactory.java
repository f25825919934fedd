/*
 * Builds a LoginInteractor by asking LoginModule.interactor for one, passing in an ACSApiComm and
 * a DaoFactory taken from their providers. A null result is turned into an exception rather than
 * returned.
 */
package br.com.welsario.activities.login.di;

import br.com.welsario.activities.login.LoginInteractor;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_InteractorFactory implements Factory<LoginInteractor> {
  private final LoginModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public LoginModule_InteractorFactory(LoginModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  /**
   * Both providers are read on every call, so unless a caching wrapper sits around this factory,
   * each get may yield a distinct interactor.
   */
  @Override
  public LoginInteractor get() {
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginInteractor> create(LoginModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new LoginModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
