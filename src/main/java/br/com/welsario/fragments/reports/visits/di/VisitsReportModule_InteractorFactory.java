/*
 * Produces a VisitsReportInteractor by calling the module's interactor method with values taken
 * from the ACSApiComm and DaoFactory providers. Each get call asks both providers and the module
 * again. Any caching comes from the wrapper the caller applies, such as DoubleCheck in the visits
 * component.
 */
package br.com.welsario.fragments.reports.visits.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.reports.visits.VisitsReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitsReportModule_InteractorFactory implements Factory<VisitsReportInteractor> {

  private final VisitsReportModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public VisitsReportModule_InteractorFactory(
      VisitsReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public VisitsReportInteractor get() {
    // Both dependencies are fetched on every call. If the module returns null, checkNotNull throws
    // NullPointerException with the message below instead of handing null onward.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitsReportInteractor> create(
      VisitsReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new VisitsReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
