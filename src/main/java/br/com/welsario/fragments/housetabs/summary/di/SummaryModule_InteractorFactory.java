/*
 * Supplies a SummaryInteractor by taking an ACSApiComm and a DaoFactory from their providers and
 * passing both to SummaryModule.interactor. DaggerSummaryComponent wraps this factory in
 * DoubleCheck, so that call happens once per component.
 */
package br.com.welsario.fragments.housetabs.summary.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.housetabs.summary.SummaryInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryModule_InteractorFactory implements Factory<SummaryInteractor> {
  private final SummaryModule module;
  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public SummaryModule_InteractorFactory(
      SummaryModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public SummaryInteractor get() {
    // Each get asks both providers again before calling the module. A null from the module becomes
    // a NullPointerException with this message instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SummaryInteractor> create(
      SummaryModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    return new SummaryModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
