/*
 * Adapts the module's interactor method to Dagger's Factory interface. Every get call pulls an API
 * client and a DAO factory from their providers, passes them to the module, and rejects a null
 * result. No instance is cached here, so the component adds DoubleCheck around this factory to
 * share a single interactor.
 */
package br.com.welsario.fragments.reports.diabetic.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.reports.diabetic.DiabeticReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiabeticReportModule_InteractorFactory implements Factory<DiabeticReportInteractor> {
  private final DiabeticReportModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public DiabeticReportModule_InteractorFactory(DiabeticReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {  
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override 
  public DiabeticReportInteractor get() {  
    // Both providers are queried on each call, before the module method runs. A null result is
    // turned into a NullPointerException carrying this message instead of propagating to the
    // presenter.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiabeticReportInteractor> create(DiabeticReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {  
    return new DiabeticReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }

}
