/*
 * Produces a LogradourosReportInteractor by handing an ACSApiComm and a DaoFactory from their
 * providers to the module's interactor method. Nothing is cached here: every get() calls both
 * providers and the module again. Any single-instance behaviour comes from a wrapper such as
 * DoubleCheck.
 */
package br.com.welsario.fragments.logradouros.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.logradouros.LogradourosReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogradourosReportModule_InteractorFactory implements Factory<LogradourosReportInteractor> {
  private final LogradourosReportModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public LogradourosReportModule_InteractorFactory(
      LogradourosReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  /**
   * If module.interactor returns null, checkNotNull throws a NullPointerException with the message
   * below rather than returning null.
   */
  @Override
  public LogradourosReportInteractor get() {
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by the component; the result is equivalent to calling the constructor
   * directly.
   */
  public static Factory<LogradourosReportInteractor> create(
      LogradourosReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new LogradourosReportModule_InteractorFactory(
        module, apiCommProvider, daoFactoryProvider);
  }
}
