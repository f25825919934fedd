/*
 * Supplies an InconsistenciesInteractor by taking an ACSApiComm and a DaoFactory from their
 * providers and passing both to InconsistenciesModule.interactor. It has no link to the activity
 * or the router, so DaggerInconsistenciesComponent builds it independently of them.
 */
package br.com.welsario.fragments.inconsistencies.container.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InconsistenciesModule_InteractorFactory implements Factory<InconsistenciesInteractor> {
  private final InconsistenciesModule module;
  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public InconsistenciesModule_InteractorFactory(
      InconsistenciesModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public InconsistenciesInteractor get() {
    // Both providers are queried on each get, but DoubleCheck in the component limits this to one
    // call. A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InconsistenciesInteractor> create(
      InconsistenciesModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new InconsistenciesModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
