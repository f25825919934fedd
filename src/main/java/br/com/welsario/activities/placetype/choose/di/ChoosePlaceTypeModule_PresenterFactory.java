/*
 * Supplies a ChoosePlaceTypePresenter by asking the router and interactor providers for their
 * values and passing both to the module's presenter method. Every get repeats these steps, so any
 * sharing of the router, the interactor or the presenter depends on how the providers given to
 * create behave. A null presenter from the module is rejected with a NullPointerException.
 */
package br.com.welsario.activities.placetype.choose.di;

import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeInteractor;
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypePresenter;
import br.com.welsario.activities.placetype.choose.route.ChoosePlaceTypeRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePlaceTypeModule_PresenterFactory
    implements Factory<ChoosePlaceTypePresenter> {
  private final ChoosePlaceTypeModule module;
  private final Provider<ChoosePlaceTypeRouter> routerProvider;
  private final Provider<ChoosePlaceTypeInteractor> interactorProvider;

  public ChoosePlaceTypeModule_PresenterFactory(ChoosePlaceTypeModule module,
      Provider<ChoosePlaceTypeRouter> routerProvider,
      Provider<ChoosePlaceTypeInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChoosePlaceTypePresenter get() {
    // The router is fetched before the interactor, so if the router provider throws, the
    // interactor is never requested.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChoosePlaceTypePresenter> create(ChoosePlaceTypeModule module,
      Provider<ChoosePlaceTypeRouter> routerProvider,
      Provider<ChoosePlaceTypeInteractor> interactorProvider) {
    return new ChoosePlaceTypeModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
