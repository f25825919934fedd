/*
 * Produces a SmokeReportInteractor by calling the module's interactor method with values taken
 * from the ACSApiComm and DaoFactory providers. Each get call asks both providers and the module
 * again. Any caching comes from the wrapper the caller applies, such as DoubleCheck in the
 * component.
 */
package br.com.welsario.fragments.reports.smoke.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.reports.smoke.SmokeReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmokeReportModule_InteractorFactory implements Factory<SmokeReportInteractor> {

  private final SmokeReportModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public SmokeReportModule_InteractorFactory(
      SmokeReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public SmokeReportInteractor get() {
    // Both dependencies are fetched on every call. If the module returns null, checkNotNull throws
    // NullPointerException with the message below instead of handing null onward.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmokeReportInteractor> create(
      SmokeReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new SmokeReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
