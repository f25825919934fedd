/*
 * Produces an UpdateCNSInteractor on each get by handing a fresh ACSApiComm and DaoFactory from
 * the providers to module.interactor. Caching is left to the caller; DaggerUpdateCNSComponent
 * wraps this factory in DoubleCheck.
 */
package br.com.welsario.activities.updatecns.di;

import br.com.welsario.activities.updatecns.UpdateCNSInteractor;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateCNSModule_InteractorFactory
    implements Factory<UpdateCNSInteractor> {
  private final UpdateCNSModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public UpdateCNSModule_InteractorFactory(
      UpdateCNSModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public UpdateCNSInteractor get() {
    // A null from the module becomes a NullPointerException carrying this message, so a null never
    // reaches the presenter.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor; the arguments are stored without checks.
   */
  public static Factory<UpdateCNSInteractor> create(
      UpdateCNSModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new UpdateCNSModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
