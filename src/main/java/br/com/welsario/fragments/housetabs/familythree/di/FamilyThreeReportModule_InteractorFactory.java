/*
 * Supplies a FamilyThreeReportInteractor by passing an ACSApiComm and a DaoFactory, each taken
 * from its provider at call time, to the module's interactor method. The component wraps this
 * factory in DoubleCheck, so get runs once per component.
 */
package br.com.welsario.fragments.housetabs.familythree.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilyThreeReportModule_InteractorFactory implements Factory<FamilyThreeReportInteractor> {
  private final FamilyThreeReportModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public FamilyThreeReportModule_InteractorFactory(FamilyThreeReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {  
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FamilyThreeReportInteractor get() {  
    // Both dependencies are fetched on every get before the module method runs. A null result from
    // the module becomes a NullPointerException carrying the message below, rather than being
    // passed on.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FamilyThreeReportInteractor> create(FamilyThreeReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {  
    return new FamilyThreeReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
