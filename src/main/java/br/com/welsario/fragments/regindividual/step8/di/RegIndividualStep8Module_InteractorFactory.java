/*
 * Produces the step-eight interactor by calling the module's interactor method with a REST client
 * and a DAO factory taken from their providers. Each get calls the module again, so any caching
 * comes from the wrapper the component puts around this factory.
 */
package br.com.welsario.fragments.regindividual.step8.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regindividual.step8.RegIndividualStep8Interactor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep8Module_InteractorFactory implements Factory<RegIndividualStep8Interactor> {
  private final RegIndividualStep8Module module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public RegIndividualStep8Module_InteractorFactory(
      RegIndividualStep8Module module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegIndividualStep8Interactor get() {
    // Both providers are read on every call, before the module runs. A null result from the module
    // is turned into NullPointerException here.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep8Interactor> create(
      RegIndividualStep8Module module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new RegIndividualStep8Module_InteractorFactory(
        module, apiCommProvider, daoFactoryProvider);
  }
}
