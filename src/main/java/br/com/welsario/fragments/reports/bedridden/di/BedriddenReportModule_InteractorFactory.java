/*
 * Adapts the module's interactor method to Dagger's Factory interface. Each get call takes an API
 * client and a DAO factory from their providers, hands both to the module, and rejects a null
 * result. It keeps no instance of its own, so the component wraps it in DoubleCheck when one
 * shared interactor is wanted.
 */
package br.com.welsario.fragments.reports.bedridden.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.reports.bedridden.BedriddenReportInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BedriddenReportModule_InteractorFactory implements Factory<BedriddenReportInteractor> {
  private final BedriddenReportModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public BedriddenReportModule_InteractorFactory(BedriddenReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {  
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override 
  public BedriddenReportInteractor get() {  
    // Both dependencies are resolved on every call, before the module runs. A null interactor from
    // the module becomes a NullPointerException with this message rather than reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BedriddenReportInteractor> create(BedriddenReportModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {  
    return new BedriddenReportModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }

}
