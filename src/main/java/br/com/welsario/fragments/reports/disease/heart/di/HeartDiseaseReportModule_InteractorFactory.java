/*
 * Supplies a heart disease report interactor on demand. Each get() pulls an API client and a DAO
 * factory from their providers and passes both to the module's interactor method. It keeps nothing
 * between calls, so repeated get() calls invoke the module again; caching comes only from the
 * DoubleCheck wrapper the component puts around it.
 */
package br.com.welsario.fragments.reports.disease.heart.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeartDiseaseReportModule_InteractorFactory implements Factory<HeartDiseaseReportInteractor> {
  private final HeartDiseaseReportModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public HeartDiseaseReportModule_InteractorFactory(HeartDiseaseReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public HeartDiseaseReportInteractor get() {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // the presenter.
    return Preconditions.checkNotNull(module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HeartDiseaseReportInteractor> create(HeartDiseaseReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
      return new HeartDiseaseReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
