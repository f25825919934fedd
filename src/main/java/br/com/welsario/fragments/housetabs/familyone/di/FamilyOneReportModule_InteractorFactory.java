/*
 * Supplies a FamilyOneReportInteractor by handing the module's interactor method an ACSApiComm and
 * a DaoFactory pulled from their providers.
 */
package br.com.welsario.fragments.housetabs.familyone.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilyOneReportModule_InteractorFactory implements Factory<FamilyOneReportInteractor> {
  private final FamilyOneReportModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public FamilyOneReportModule_InteractorFactory(FamilyOneReportModule module,
                                      Provider<ACSApiComm> apiCommProvider,
                                      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }
  /**
   * Each call asks both providers and the module again, with no caching here; the component gets
   * one shared interactor only because it wraps this factory in DoubleCheck. If the module returns
   * null, the call throws NullPointerException carrying the message below, so callers never
   * receive null.
   */
  @Override
  public FamilyOneReportInteractor get() {
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The module must be non-null, since get calls its interactor method every time.
   */
  public static Factory<FamilyOneReportInteractor> create(FamilyOneReportModule module,
                                               Provider<ACSApiComm> apiCommProvider,
                                               Provider<DaoFactory> daoFactoryProvider) {
    return new FamilyOneReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }

}
