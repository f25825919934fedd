/*
 * Creates the interactor for the responsible-and-no-CNS report by calling the module's interactor
 * method with an ACSApiComm and a DaoFactory drawn from two providers. The factory stores only the
 * module and the providers, never a built interactor, so calling get twice makes two module calls.
 * DaggerResponsibleAndNoCNSReportComponent adds caching by wrapping this factory in DoubleCheck.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnocns.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.ResponsibleAndNoCNSReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class ResponsibleAndNoCNSReportModule_InteractorFactory implements Factory<ResponsibleAndNoCNSReportInteractor> {
  private final ResponsibleAndNoCNSReportModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ResponsibleAndNoCNSReportModule_InteractorFactory(ResponsibleAndNoCNSReportModule module,
      Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public ResponsibleAndNoCNSReportInteractor get() {
    // The two provider gets run left to right before the module call, and a null result throws
    // NullPointerException rather than reaching the presenter.
    return Preconditions.checkNotNull(module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponsibleAndNoCNSReportInteractor> create(
      ResponsibleAndNoCNSReportModule module, Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new ResponsibleAndNoCNSReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
