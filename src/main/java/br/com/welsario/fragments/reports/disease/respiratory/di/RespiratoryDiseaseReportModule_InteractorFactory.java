/*
 * Produces a RespiratoryDiseaseReportInteractor by passing an ACSApiComm and a DaoFactory, each
 * taken from its provider, to the module's interactor method. The component wraps this factory in
 * DoubleCheck, which caches the first interactor it returns.
 */
package br.com.welsario.fragments.reports.disease.respiratory.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RespiratoryDiseaseReportModule_InteractorFactory
    implements Factory<RespiratoryDiseaseReportInteractor> {
  private final RespiratoryDiseaseReportModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public RespiratoryDiseaseReportModule_InteractorFactory(
      RespiratoryDiseaseReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public RespiratoryDiseaseReportInteractor get() {
    // Each call pulls fresh values from both providers, API first, and turns a null from the
    // module into a NullPointerException with this message instead of handing null to the
    // presenter.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RespiratoryDiseaseReportInteractor> create(
      RespiratoryDiseaseReportModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new RespiratoryDiseaseReportModule_InteractorFactory(
        module, apiCommProvider, daoFactoryProvider);
  }
}
