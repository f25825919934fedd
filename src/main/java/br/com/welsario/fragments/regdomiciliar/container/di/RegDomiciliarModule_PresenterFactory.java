/*
 * Produces a RegDomiciliarPresenter by taking a router and an interactor from its providers and
 * handing both to the module's presenter method. The factory keeps no result itself; the container
 * wraps it in DoubleCheck, so the activity and any repeated injection receive one presenter per
 * component.
 */
package br.com.welsario.fragments.regdomiciliar.container.di;

import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarInteractor;
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarPresenter;
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarModule_PresenterFactory
    implements Factory<RegDomiciliarPresenter> {
  private final RegDomiciliarModule module;
  private final Provider<RegDomiciliarRouter> routerProvider;
  private final Provider<RegDomiciliarInteractor> interactorProvider;

  public RegDomiciliarModule_PresenterFactory(RegDomiciliarModule module,
                                              Provider<RegDomiciliarRouter> routerProvider,
                                              Provider<RegDomiciliarInteractor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegDomiciliarPresenter get() {
    // The router is requested before the interactor, so the navigator chain is built first; a null
    // presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.presenter(routerProvider.get(), interactorProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; nothing is resolved until get is called.
   */
  public static Factory<RegDomiciliarPresenter> create(
      RegDomiciliarModule module,
      Provider<RegDomiciliarRouter> routerProvider,
      Provider<RegDomiciliarInteractor> interactorProvider) {
    return new RegDomiciliarModule_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
