/*
 * Creates a step-three interactor whenever get is called, fetching an API client and a DAO factory
 * from their providers and handing both to the module's interactor method. It holds no result, so
 * the component wraps it with DoubleCheck to make the interactor a single instance per component.
 */
package br.com.welsario.fragments.regdomiciliar.step3.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Interactor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep3Module_InteractorFactory
    implements Factory<RegDomiciliarStep3Interactor> {
  private final RegDomiciliarStep3Module module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public RegDomiciliarStep3Module_InteractorFactory(
      RegDomiciliarStep3Module module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegDomiciliarStep3Interactor get() {
    // The API provider is called before the DAO provider because of left-to-right argument
    // evaluation. A null interactor from the module produces NullPointerException with the fixed
    // message.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep3Interactor> create(
      RegDomiciliarStep3Module module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new RegDomiciliarStep3Module_InteractorFactory(
        module, apiCommProvider, daoFactoryProvider);
  }
}
