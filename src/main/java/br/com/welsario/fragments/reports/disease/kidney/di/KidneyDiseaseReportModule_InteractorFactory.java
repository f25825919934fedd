/*
 * Supplies a kidney disease report interactor on demand. Each get() takes an API client and a DAO
 * factory from their providers and passes both to the module's interactor method. Nothing is kept
 * between calls, so the module runs again each time; the single shared instance comes from the
 * DoubleCheck wrapper the component applies.
 */
package br.com.welsario.fragments.reports.disease.kidney.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KidneyDiseaseReportModule_InteractorFactory implements Factory<KidneyDiseaseReportInteractor> {
  private final KidneyDiseaseReportModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public KidneyDiseaseReportModule_InteractorFactory(KidneyDiseaseReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public KidneyDiseaseReportInteractor get() {
    // A null from the module is turned into a NullPointerException with this message, so it never
    // reaches the presenter.
    return Preconditions.checkNotNull(module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KidneyDiseaseReportInteractor> create(KidneyDiseaseReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
      return new KidneyDiseaseReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
