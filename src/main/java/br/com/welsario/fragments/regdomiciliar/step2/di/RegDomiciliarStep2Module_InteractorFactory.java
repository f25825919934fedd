/*
 * Builds a step-two interactor on every get call by taking an API client and a DAO factory from
 * their providers and passing both to the module's interactor method. No instance is kept between
 * calls, so the component wraps this factory in DoubleCheck to build the interactor only once.
 */
package br.com.welsario.fragments.regdomiciliar.step2.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Interactor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep2Module_InteractorFactory
    implements Factory<RegDomiciliarStep2Interactor> {
  private final RegDomiciliarStep2Module module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public RegDomiciliarStep2Module_InteractorFactory(
      RegDomiciliarStep2Module module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegDomiciliarStep2Interactor get() {
    // Java evaluates the arguments left to right, so the API provider is queried before the DAO
    // provider. A null from the module method is rejected with NullPointerException and the fixed
    // message.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep2Interactor> create(
      RegDomiciliarStep2Module module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new RegDomiciliarStep2Module_InteractorFactory(
        module, apiCommProvider, daoFactoryProvider);
  }
}
