/*
 * Produces a RegDomiciliarStep1Presenter by drawing a router and an interactor from its providers
 * and handing both to the step-1 module's presenter method. It adds no caching; the step-1
 * component wraps it in DoubleCheck, so the fragment receives one presenter per component and the
 * router and interactor are each built only once.
 */
package br.com.welsario.fragments.regdomiciliar.step1.di;

import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Interactor;
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Presenter;
import br.com.welsario.fragments.regdomiciliar.step1.router.RegDomiciliarStep1Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep1Module_PresenterFactory
    implements Factory<RegDomiciliarStep1Presenter> {
  private final RegDomiciliarStep1Module module;
  private final Provider<RegDomiciliarStep1Router> routerProvider;
  private final Provider<RegDomiciliarStep1Interactor> interactorProvider;

  public RegDomiciliarStep1Module_PresenterFactory(RegDomiciliarStep1Module module,
                                                   Provider<RegDomiciliarStep1Router> routerProvider,
                                                   Provider<RegDomiciliarStep1Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegDomiciliarStep1Presenter get() {
    // The router is resolved before the interactor, so the parent's navigator is fetched first; a
    // null presenter from the module fails with NullPointerException.
    return Preconditions.checkNotNull(
            module.presenter(routerProvider.get(), interactorProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and providers only; no dependency is resolved until get runs.
   */
  public static Factory<RegDomiciliarStep1Presenter> create(
      RegDomiciliarStep1Module module,
      Provider<RegDomiciliarStep1Router> routerProvider,
      Provider<RegDomiciliarStep1Interactor> interactorProvider) {
    return new RegDomiciliarStep1Module_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
