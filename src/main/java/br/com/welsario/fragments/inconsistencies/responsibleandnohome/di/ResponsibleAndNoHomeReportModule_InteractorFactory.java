/*
 * Produces a ResponsibleAndNoHomeReportInteractor by handing an ACSApiComm and a DaoFactory, each
 * taken from its provider, to the module's interactor method. The module and both providers are
 * fixed at construction. Every get() repeats the provider and module calls, so caching is left to
 * a wrapper such as DoubleCheck.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnohome.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResponsibleAndNoHomeReportModule_InteractorFactory
    implements Factory<ResponsibleAndNoHomeReportInteractor> {
  private final ResponsibleAndNoHomeReportModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ResponsibleAndNoHomeReportModule_InteractorFactory(
      ResponsibleAndNoHomeReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  /**
   * Both providers are asked before the module method runs. A null from module.interactor becomes
   * a NullPointerException carrying the message below instead of being returned.
   */
  @Override
  public ResponsibleAndNoHomeReportInteractor get() {
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses; it has the same effect as calling the constructor.
   */
  public static Factory<ResponsibleAndNoHomeReportInteractor> create(
      ResponsibleAndNoHomeReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ResponsibleAndNoHomeReportModule_InteractorFactory(
        module, apiCommProvider, daoFactoryProvider);
  }
}
