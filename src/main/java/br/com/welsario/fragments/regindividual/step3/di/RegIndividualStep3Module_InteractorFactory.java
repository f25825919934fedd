/*
 * Supplies a step-three interactor by asking the module to build one from an API client and a DAO
 * factory. Both are fetched from their providers on each get call. The class keeps no cache, so
 * callers that need one shared interactor must wrap it, as the component does with DoubleCheck.
 */
package br.com.welsario.fragments.regindividual.step3.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Interactor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep3Module_InteractorFactory
    implements Factory<RegIndividualStep3Interactor> {
  private final RegIndividualStep3Module module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public RegIndividualStep3Module_InteractorFactory(
      RegIndividualStep3Module module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegIndividualStep3Interactor get() {
    // If the module's interactor method returns null, this throws NullPointerException here, so
    // the null never reaches the presenter.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep3Interactor> create(
      RegIndividualStep3Module module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new RegIndividualStep3Module_InteractorFactory(
        module, apiCommProvider, daoFactoryProvider);
  }
}
