/*
 * Creates a NeighborhoodPresenter by taking a router and an interactor from their providers,
 * passing them to the module's presenter method, and rejecting a null result. Its only state is
 * the module and the two providers fixed at construction.
 */
package br.com.welsario.activities.neighborhood.di;

import br.com.welsario.activities.neighborhood.NeighborhoodInteractor;
import br.com.welsario.activities.neighborhood.NeighborhoodPresenter;
import br.com.welsario.activities.neighborhood.router.NeighborhoodRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link
 * NeighborhoodPresenter} from {@link NeighborhoodModule#presenter}.
 */
public final class NeighborhoodModule_PresenterFactory implements Factory<NeighborhoodPresenter> {
  private final NeighborhoodModule module;

  private final Provider<NeighborhoodRouter> routerProvider;

  private final Provider<NeighborhoodInteractor> interactorProvider;

  public NeighborhoodModule_PresenterFactory(
      NeighborhoodModule module,
      Provider<NeighborhoodRouter> routerProvider,
      Provider<NeighborhoodInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public NeighborhoodPresenter get() {
    // The router is fetched before the interactor. Because the component memoizes both providers,
    // repeated calls reuse one router and one interactor even though this factory makes a new
    // presenter call each time.
    NeighborhoodPresenter result = module.presenter(routerProvider.get(), interactorProvider.get());
    // A null presenter from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NeighborhoodPresenter> create(
      NeighborhoodModule module,
      Provider<NeighborhoodRouter> routerProvider,
      Provider<NeighborhoodInteractor> interactorProvider) {
    return new NeighborhoodModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
