/*
 * Creates an UpdateCNSPresenter by passing a router and an interactor to module.presenter on each
 * get. Because both arrive through providers, the navigator chain and the API and DAO inputs are
 * resolved only when a presenter is first requested. DaggerUpdateCNSComponent caches the result
 * through DoubleCheck.
 */
package br.com.welsario.activities.updatecns.di;

import br.com.welsario.activities.updatecns.UpdateCNSInteractor;
import br.com.welsario.activities.updatecns.UpdateCNSPresenter;
import br.com.welsario.activities.updatecns.router.UpdateCNSRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateCNSModule_PresenterFactory
    implements Factory<UpdateCNSPresenter> {
  private final UpdateCNSModule module;

  private final Provider<UpdateCNSRouter> routerProvider;

  private final Provider<UpdateCNSInteractor> interactorProvider;

  public UpdateCNSModule_PresenterFactory(
      UpdateCNSModule module,
      Provider<UpdateCNSRouter> routerProvider,
      Provider<UpdateCNSInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateCNSPresenter get() {
    // The router provider is called before the interactor provider, in argument order. A null
    // presenter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor; the providers are kept and not called yet.
   */
  public static Factory<UpdateCNSPresenter> create(
      UpdateCNSModule module,
      Provider<UpdateCNSRouter> routerProvider,
      Provider<UpdateCNSInteractor> interactorProvider) {
    return new UpdateCNSModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
