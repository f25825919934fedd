/*
 * Produces a NeighborhoodInteractor on each get call. It fetches an ACSApiComm and a DaoFactory
 * from their providers, passes both to the module's interactor method, and rejects a null result.
 */
package br.com.welsario.activities.neighborhood.di;

import br.com.welsario.activities.neighborhood.NeighborhoodInteractor;
import br.com.welsario.database.DaoFactory;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link
 * NeighborhoodInteractor} from {@link NeighborhoodModule#interactor}.
 */
public final class NeighborhoodModule_InteractorFactory implements Factory<NeighborhoodInteractor> {
  private final NeighborhoodModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  private final Provider<DaoFactory> daoFactoryProvider;

  public NeighborhoodModule_InteractorFactory(
      NeighborhoodModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public NeighborhoodInteractor get() {
    // Both providers are queried on every call, and this class caches nothing; the neighborhood
    // component adds caching by wrapping the factory in DoubleCheck.
    NeighborhoodInteractor result = module.interactor(apiCommProvider.get(), daoFactoryProvider.get());
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NeighborhoodInteractor> create(
      NeighborhoodModule module,
      Provider<ACSApiComm> apiCommProvider,
      Provider<DaoFactory> daoFactoryProvider) {
    // Static entry point used while the component is wired; it only stores the three arguments.
    return new NeighborhoodModule_InteractorFactory(module, apiCommProvider, daoFactoryProvider);
  }
}
