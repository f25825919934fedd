/*
 * Produces a PregnantReportInteractor from the module's interactor method, feeding it the values
 * currently returned by an ACSApiComm provider and a DaoFactory provider.
 */
package br.com.welsario.fragments.reports.pregnant.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.reports.pregnant.PregnantReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PregnantReportModule_InteractorFactory implements Factory<PregnantReportInteractor> {
  private final PregnantReportModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public PregnantReportModule_InteractorFactory(
      PregnantReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  /**
   * Both dependencies are fetched and the module is invoked on every call, so repeated calls give
   * separately built interactors unless a caller caches. A null from the module becomes a
   * NullPointerException with this message.
   */
  @Override
  public PregnantReportInteractor get() {
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry the component uses to wrap its inputs; nothing is cached at this level.
   */
  public static Factory<PregnantReportInteractor> create(
      PregnantReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new PregnantReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
