/*
 * Supplies the individual-registration interactor by fetching an API client and a DAO factory from
 * their providers and passing them to the module's interactor method. The component caches this
 * factory's output with DoubleCheck, so get runs once per component, on first use.
 */
package br.com.welsario.fragments.regindividual.container.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regindividual.container.RegIndividualInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualModule_InteractorFactory
    implements Factory<RegIndividualInteractor> {
  private final RegIndividualModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public RegIndividualModule_InteractorFactory(
      RegIndividualModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegIndividualInteractor get() {
    // A null from the module is turned into a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualInteractor> create(
      RegIndividualModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new RegIndividualModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
