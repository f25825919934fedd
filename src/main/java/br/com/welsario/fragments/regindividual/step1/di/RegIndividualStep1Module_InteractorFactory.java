/*
 * Creates the step-1 interactor by calling the module's interactor method with an ACSApiComm and a
 * DaoFactory taken from their providers. The component wraps this factory in a caching provider,
 * so get normally runs once per component. Called directly, each get calls the module method
 * again.
 */
package br.com.welsario.fragments.regindividual.step1.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Interactor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep1Module_InteractorFactory implements Factory<RegIndividualStep1Interactor> {
  private final RegIndividualStep1Module module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public RegIndividualStep1Module_InteractorFactory(RegIndividualStep1Module module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegIndividualStep1Interactor get() {
    // Both providers are asked on every call, in argument order. A null result from the module
    // becomes a NullPointerException here instead of reaching the presenter.
    return Preconditions.checkNotNull(module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep1Interactor> create(RegIndividualStep1Module module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new RegIndividualStep1Module_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
