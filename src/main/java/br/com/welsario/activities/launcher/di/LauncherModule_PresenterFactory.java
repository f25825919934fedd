/*
 * Supplies a LauncherPresenter by pulling a router and an interactor from their providers and
 * handing both to LauncherModule.presenter. This sits at the end of the launcher chain, so one
 * get() can trigger navigator, router and interactor creation when those providers have not
 * produced values yet. Caching comes from the DoubleCheck wrappers in DaggerLauncherComponent, not
 * from this class.
 */
package br.com.welsario.activities.launcher.di;

import br.com.welsario.activities.launcher.LauncherInteractor;
import br.com.welsario.activities.launcher.LauncherPresenter;
import br.com.welsario.activities.launcher.router.LauncherRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} for {@link LauncherPresenter}s from {@link LauncherModule}. */
public final class LauncherModule_PresenterFactory implements Factory<LauncherPresenter> {
  private final LauncherModule module;

  private final Provider<LauncherRouter> routerProvider;

  private final Provider<LauncherInteractor> interactorProvider;

  public LauncherModule_PresenterFactory(
      LauncherModule module,
      Provider<LauncherRouter> routerProvider,
      Provider<LauncherInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LauncherPresenter get() {
    // The router is resolved before the interactor, and a null presenter fails with the message
    // below.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LauncherPresenter> create(
      LauncherModule module,
      Provider<LauncherRouter> routerProvider,
      Provider<LauncherInteractor> interactorProvider) {
    return new LauncherModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
