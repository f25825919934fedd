/*
 * Supplies a VisitsPresenter by passing a router and an interactor to VisitsModule.presenter. This
 * is the last link in the visits chain: the members injector reads this factory, through
 * DoubleCheck, to fill VisitsActivity.presenter.
 */
package br.com.welsario.activities.visits.di;

import br.com.welsario.activities.visits.VisitsInteractor;
import br.com.welsario.activities.visits.VisitsPresenter;
import br.com.welsario.activities.visits.router.VisitsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitsModule_PresenterFactory implements Factory<VisitsPresenter> {
  private final VisitsModule module;

  private final Provider<VisitsRouter> routerProvider;

  private final Provider<VisitsInteractor> interactorProvider;

  public VisitsModule_PresenterFactory(
      VisitsModule module,
      Provider<VisitsRouter> routerProvider,
      Provider<VisitsInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VisitsPresenter get() {
    return
        Preconditions.checkNotNull(
            module.presenter(routerProvider.get(), interactorProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitsPresenter> create(
      VisitsModule module,
      Provider<VisitsRouter> routerProvider,
      Provider<VisitsInteractor> interactorProvider) {
    return new VisitsModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
