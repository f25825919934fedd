/*
 * Supplies the step-six interactor by calling the module's interactor method with an API client
 * and a DAO factory taken from their providers. The constructor and create only store the three
 * references, so nothing is resolved until get runs, and each get calls the module again.
 */
package br.com.welsario.fragments.regindividual.step6.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Interactor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep6Module_InteractorFactory implements Factory<RegIndividualStep6Interactor> {
  private final RegIndividualStep6Module module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public RegIndividualStep6Module_InteractorFactory(RegIndividualStep6Module module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegIndividualStep6Interactor get() {
    // Both providers are queried on every call before the module method runs. A null result from
    // the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep6Interactor> create(RegIndividualStep6Module module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new RegIndividualStep6Module_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
