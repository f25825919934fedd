/*
 * Builds a step-four presenter by passing a router and an interactor to the module's presenter
 * method. The component supplies DoubleCheck-wrapped router and interactor providers. Repeated
 * calls to get here therefore reuse the same router and interactor rather than creating new ones.
 */
package br.com.welsario.fragments.regdomiciliar.step4.di;

import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Interactor;
import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Presenter;
import br.com.welsario.fragments.regdomiciliar.step4.router.RegDomiciliarStep4Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep4Module_PresenterFactory
    implements Factory<RegDomiciliarStep4Presenter> {
  private final RegDomiciliarStep4Module module;

  private final Provider<RegDomiciliarStep4Router> routerProvider;

  private final Provider<RegDomiciliarStep4Interactor> interactorProvider;

  public RegDomiciliarStep4Module_PresenterFactory(
      RegDomiciliarStep4Module module,
      Provider<RegDomiciliarStep4Router> routerProvider,
      Provider<RegDomiciliarStep4Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegDomiciliarStep4Presenter get() {
    // The router is fetched before the interactor, so a navigator lookup in the parent happens
    // first on a cold component. The module's result must be non-null, or a NullPointerException
    // with this message is thrown.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep4Presenter> create(
      RegDomiciliarStep4Module module,
      Provider<RegDomiciliarStep4Router> routerProvider,
      Provider<RegDomiciliarStep4Interactor> interactorProvider) {
    return new RegDomiciliarStep4Module_PresenterFactory(
        module, routerProvider, interactorProvider);
  }
}
