/*
 * Creates a ChoosePlacePresenter by fetching a router and an interactor from their providers,
 * passing them to the module's presenter method, and rejecting a null result. Its only state is
 * the module and the two providers set at construction.
 */
package br.com.welsario.activities.place.choose.di;

import br.com.welsario.activities.place.choose.ChoosePlaceInteractor;
import br.com.welsario.activities.place.choose.ChoosePlacePresenter;
import br.com.welsario.activities.place.choose.router.ChoosePlaceRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link
 * ChoosePlacePresenter} from {@link ChoosePlaceModule#presenter}.
 */
public final class ChoosePlaceModule_PresenterFactory implements Factory<ChoosePlacePresenter> {
  private final ChoosePlaceModule module;

  private final Provider<ChoosePlaceRouter> routerProvider;

  private final Provider<ChoosePlaceInteractor> interactorProvider;

  public ChoosePlaceModule_PresenterFactory(
      ChoosePlaceModule module,
      Provider<ChoosePlaceRouter> routerProvider,
      Provider<ChoosePlaceInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public ChoosePlacePresenter get() {
    // The router is requested before the interactor. Since the component memoizes both providers,
    // repeated calls reuse one router and one interactor while the module's presenter method runs
    // again.
    ChoosePlacePresenter result =
        module.presenter(routerProvider.get(), interactorProvider.get());
    // A null presenter from the module leads to a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChoosePlacePresenter> create(
      ChoosePlaceModule module,
      Provider<ChoosePlaceRouter> routerProvider,
      Provider<ChoosePlaceInteractor> interactorProvider) {
    return new ChoosePlaceModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
