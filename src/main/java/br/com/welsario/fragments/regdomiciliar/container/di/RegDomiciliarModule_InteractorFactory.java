/*
 * Produces a RegDomiciliarInteractor by pulling an ACSApiComm and a DaoFactory from its providers
 * and passing both to the module's interactor method. Each get goes through the module again and
 * adds no caching of its own; the container component wraps this factory in DoubleCheck.
 */
package br.com.welsario.fragments.regdomiciliar.container.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarModule_InteractorFactory
    implements Factory<RegDomiciliarInteractor> {
  private final RegDomiciliarModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public RegDomiciliarModule_InteractorFactory(RegDomiciliarModule module,
                                               Provider<ACSApiComm> apiCommProvider,
                                               Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegDomiciliarInteractor get() {
    // The API provider is asked before the DAO provider, and a null result from the module becomes
    // a NullPointerException carrying this message instead of reaching the injected field.
    return Preconditions.checkNotNull(
            module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarInteractor> create(
      RegDomiciliarModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new RegDomiciliarModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
