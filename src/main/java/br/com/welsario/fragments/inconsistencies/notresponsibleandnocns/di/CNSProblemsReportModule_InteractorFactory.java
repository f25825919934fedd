/*
 * Builds the report interactor by passing an API communication object and a DAO factory, each
 * taken from its own provider, to the module's interactor method. create is a static shortcut for
 * the constructor. The factory keeps no result, so any reuse of the interactor depends on how the
 * caller wraps it.
 */
package br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class CNSProblemsReportModule_InteractorFactory implements Factory<CNSProblemsReportInteractor> {
  private final CNSProblemsReportModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public CNSProblemsReportModule_InteractorFactory(CNSProblemsReportModule module,
      Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public CNSProblemsReportInteractor get() {
    // Both providers are queried anew on every get, and a null from the module raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CNSProblemsReportInteractor> create(CNSProblemsReportModule module,
      Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new CNSProblemsReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
