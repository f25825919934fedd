/*
 * Turns an ACSApiComm and a DaoFactory, taken from providers, into a HypertensiveReportInteractor
 * through the module's interactor method; the component's DoubleCheck wrapper keeps the first
 * result.
 */
package br.com.welsario.fragments.reports.hypertensive.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HypertensiveReportModule_InteractorFactory
    implements Factory<HypertensiveReportInteractor> {
  private final HypertensiveReportModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public HypertensiveReportModule_InteractorFactory(
      HypertensiveReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public HypertensiveReportInteractor get() {
    // The API provider is read before the DAO provider, then a null result from the module becomes
    // a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HypertensiveReportInteractor> create(
      HypertensiveReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    // create does no checking of its own; it just pairs the module with both providers for later
    // get calls.
    return new HypertensiveReportModule_InteractorFactory(
        module, apiCommProvider, daoFactoryProvider);
  }
}
