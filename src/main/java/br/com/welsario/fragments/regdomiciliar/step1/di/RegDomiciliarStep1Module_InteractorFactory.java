/*
 * Produces a RegDomiciliarStep1Interactor by taking an ACSApiComm and a DaoFactory from its
 * providers and passing them to the step-1 module's interactor method. It holds no result itself;
 * the step-1 component wraps it in DoubleCheck, so the API and DAO providers are only asked when
 * the interactor is first built.
 */
package br.com.welsario.fragments.regdomiciliar.step1.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Interactor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep1Module_InteractorFactory
    implements Factory<RegDomiciliarStep1Interactor> {
  private final RegDomiciliarStep1Module module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public RegDomiciliarStep1Module_InteractorFactory(RegDomiciliarStep1Module module,
                                                    Provider<ACSApiComm> apiCommProvider,
                                                    Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegDomiciliarStep1Interactor get() {
    // The API provider is called before the DAO provider, and a null interactor from the module
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep1Interactor> create(
      RegDomiciliarStep1Module module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new RegDomiciliarStep1Module_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
