/*
 * Supplies a LeprosyReportInteractor by calling the module's interactor method with the values
 * currently returned by an ACSApiComm provider and a DaoFactory provider.
 */
package br.com.welsario.fragments.reports.leprosy.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.reports.pregnant.LeprosyReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeprosyReportModule_InteractorFactory implements Factory<LeprosyReportInteractor> {
  private final LeprosyReportModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public LeprosyReportModule_InteractorFactory(
      LeprosyReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  /**
   * Each call asks both providers and the module anew, so without an outer cache every get()
   * yields a separately built interactor. A null result from the module raises
   * NullPointerException with the given message instead of being returned.
   */
  @Override
  public LeprosyReportInteractor get() {
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeprosyReportInteractor> create(
      LeprosyReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new LeprosyReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
