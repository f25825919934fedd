/*
 * Supplies the step-five interactor by calling the module's interactor method with an API client
 * and a DAO factory taken from their providers. The constructor and create only store the three
 * references, so nothing is resolved until get runs, and each get calls the module again.
 */
package br.com.welsario.fragments.regindividual.step5.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Interactor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep5Module_InteractorFactory implements Factory<RegIndividualStep5Interactor> {
  private final RegIndividualStep5Module module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public RegIndividualStep5Module_InteractorFactory(RegIndividualStep5Module module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegIndividualStep5Interactor get() {
    // Both providers are queried on every call before the module method runs. A null result from
    // the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep5Interactor> create(RegIndividualStep5Module module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new RegIndividualStep5Module_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
