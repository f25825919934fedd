/*
 * Supplies a ChoosePlaceTypeInteractor by calling the module's interactor method with an API
 * client and a DaoFactory drawn from two providers. Both providers are asked again on every get,
 * and the module's result is checked, so a null return fails at once with a NullPointerException
 * instead of reaching the caller.
 */
package br.com.welsario.activities.placetype.choose.di;

import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeInteractor;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePlaceTypeModule_InteractorFactory
    implements Factory<ChoosePlaceTypeInteractor> {
  private final ChoosePlaceTypeModule module;
  private final Provider<ACSApiComm> apiCommProvider;
  private final Provider<DaoFactory> daoFactoryProvider;

  public ChoosePlaceTypeModule_InteractorFactory(ChoosePlaceTypeModule module,
      Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public ChoosePlaceTypeInteractor get() {
    // Java evaluates arguments left to right, so the API client is fetched before the DaoFactory,
    // and a throwing API provider means the DaoFactory is never requested.
    return Preconditions.checkNotNull(
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChoosePlaceTypeInteractor> create(ChoosePlaceTypeModule module,
      Provider<ACSApiComm> apiCommProvider, Provider<DaoFactory> daoFactoryProvider) {
    return new ChoosePlaceTypeModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
