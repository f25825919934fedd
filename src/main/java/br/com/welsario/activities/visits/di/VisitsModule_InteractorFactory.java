/*
 * Supplies a VisitsInteractor by passing the current API client and DAO factory from their
 * providers to VisitsModule.interactor. Each get call runs the module method again. Reuse across
 * calls comes only from the DoubleCheck wrapper that the visits component puts around this
 * factory.
 */
package br.com.welsario.activities.visits.di;

import br.com.welsario.activities.visits.VisitsInteractor;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitsModule_InteractorFactory implements Factory<VisitsInteractor> {
  private final VisitsModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public VisitsModule_InteractorFactory(
      VisitsModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public VisitsInteractor get() {
    return
        Preconditions.checkNotNull(
            module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitsInteractor> create(
      VisitsModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new VisitsModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
