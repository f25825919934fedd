/*
 * Creates the step-2 interactor by calling the module's interactor method with an ACSApiComm and a
 * DaoFactory taken from their providers. The component wraps this factory in a caching provider,
 * so get normally runs once per component. Called directly, each get calls the module method
 * again.
 */
package br.com.welsario.fragments.regindividual.step2.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Interactor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep2Module_InteractorFactory implements Factory<RegIndividualStep2Interactor> {
  private final RegIndividualStep2Module module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public RegIndividualStep2Module_InteractorFactory(RegIndividualStep2Module module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegIndividualStep2Interactor get() {
    // Both providers are asked on every call, in argument order. A null result from the module
    // becomes a NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNull(module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep2Interactor> create(RegIndividualStep2Module module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new RegIndividualStep2Module_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
