/*
 * Creates a ChoosePlaceInteractor for each get call. It pulls an ACSApiComm and a DaoFactory from
 * their providers, hands both to the module's interactor method, and rejects a null result.
 */
package br.com.welsario.activities.place.choose.di;

import br.com.welsario.activities.place.choose.ChoosePlaceInteractor;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link
 * ChoosePlaceInteractor} from {@link ChoosePlaceModule#interactor}.
 */
public final class ChoosePlaceModule_InteractorFactory implements Factory<ChoosePlaceInteractor> {
  private final ChoosePlaceModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public ChoosePlaceModule_InteractorFactory(
      ChoosePlaceModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public ChoosePlaceInteractor get() {
    // Both dependencies are fetched on every call, and nothing is cached here; the choose-place
    // component wraps this factory in DoubleCheck so the module runs only once.
    ChoosePlaceInteractor result =
        module.interactor(apiCommProvider.get(), daoFactoryProvider.get());
    // A null interactor from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChoosePlaceInteractor> create(
      ChoosePlaceModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    // Used by the component while wiring; it only stores the module and the two providers.
    return new ChoosePlaceModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
