/*
 * Supplies a FamilyFourReportInteractor by calling the module's interactor method with an
 * ACSApiComm and a DaoFactory taken from their providers.
 */
package br.com.welsario.fragments.housetabs.familyfour.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilyFourReportModule_InteractorFactory
    implements Factory<FamilyFourReportInteractor> {
  private final FamilyFourReportModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public FamilyFourReportModule_InteractorFactory(
      FamilyFourReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }
  /**
   * Each call asks both providers and the module again; this class caches nothing, so reuse comes
   * only from a wrapper such as the component's DoubleCheck. If the module returns null, the call
   * throws NullPointerException with the message below instead of handing null to callers.
   */
  @Override
  public FamilyFourReportInteractor get() {
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module must be non-null, because get dereferences it on every call.
   */
  public static Factory<FamilyFourReportInteractor> create(
      FamilyFourReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new FamilyFourReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
