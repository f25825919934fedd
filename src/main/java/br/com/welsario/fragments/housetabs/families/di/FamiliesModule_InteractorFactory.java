/*
 * Creates a FamiliesInteractor by passing an ACSApiComm and a DaoFactory, each pulled from its
 * provider, to FamiliesModule.interactor. DaggerFamiliesComponent wraps this factory in
 * DoubleCheck and feeds the result to the presenter factory.
 */
package br.com.welsario.fragments.housetabs.families.di;

import br.com.welsario.database.DaoFactory;
import br.com.welsario.fragments.housetabs.families.FamiliesInteractor;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamiliesModule_InteractorFactory implements Factory<FamiliesInteractor> {
  private final FamiliesModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;


  public FamiliesModule_InteractorFactory(FamiliesModule module,
      Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public FamiliesInteractor get() {
    // Both providers are asked on every get, before the module method runs. A null interactor
    // throws NullPointerException with this message rather than reaching the presenter.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FamiliesInteractor> create(FamiliesModule module, Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new FamiliesModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
