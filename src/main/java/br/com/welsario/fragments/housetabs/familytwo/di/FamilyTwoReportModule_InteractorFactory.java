/*
 * Produces a FamilyTwoReportInteractor by calling the module's interactor method with an
 * ACSApiComm and a DaoFactory pulled from their providers at call time. Because the component
 * caches this factory with DoubleCheck, get runs at most once per component.
 */
package br.com.welsario.fragments.housetabs.familytwo.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilyTwoReportModule_InteractorFactory implements Factory<FamilyTwoReportInteractor> {
  private final FamilyTwoReportModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public FamilyTwoReportModule_InteractorFactory(FamilyTwoReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {  
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FamilyTwoReportInteractor get() {  
    // Dependencies are pulled fresh on each get. If the module returns null, a
    // NullPointerException with the message below is thrown instead of returning it.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FamilyTwoReportInteractor> create(FamilyTwoReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {  
    return new FamilyTwoReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
