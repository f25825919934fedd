/*
 * Supplies a step-four interactor by taking an API client and a DAO factory from their providers
 * and handing both to the module's interactor method. The component wraps this factory in
 * DoubleCheck, so get here runs only on the first request to that component.
 */
package br.com.welsario.fragments.regdomiciliar.step4.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Interactor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep4Module_InteractorFactory
    implements Factory<RegDomiciliarStep4Interactor> {
  private final RegDomiciliarStep4Module module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public RegDomiciliarStep4Module_InteractorFactory(
      RegDomiciliarStep4Module module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RegDomiciliarStep4Interactor get() {
    // Both dependencies are fetched on every call, API client first. A null result from the module
    // throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep4Interactor> create(
      RegDomiciliarStep4Module module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new RegDomiciliarStep4Module_InteractorFactory(
        module, apiCommProvider, daoFactoryProvider);
  }
}
