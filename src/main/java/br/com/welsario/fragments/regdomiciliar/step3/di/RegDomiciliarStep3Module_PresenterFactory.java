/*
 * Builds a step-three presenter each time get runs: one router and one interactor are pulled from
 * the providers and passed to the module's presenter method. No result is stored, so
 * single-instance behaviour depends on the caller wrapping this factory in DoubleCheck, as the
 * component does.
 */
package br.com.welsario.fragments.regdomiciliar.step3.di;

import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Interactor;
import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Presenter;
import br.com.welsario.fragments.regdomiciliar.step3.router.RegDomiciliarStep3Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep3Module_PresenterFactory
    implements Factory<RegDomiciliarStep3Presenter> {
  private final RegDomiciliarStep3Module module;

  private final Provider<RegDomiciliarStep3Router> routerProvider;

  private final Provider<RegDomiciliarStep3Interactor> interactorProvider;

  public RegDomiciliarStep3Module_PresenterFactory(
      RegDomiciliarStep3Module module,
      Provider<RegDomiciliarStep3Router> routerProvider,
      Provider<RegDomiciliarStep3Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegDomiciliarStep3Presenter get() {
    // The router is fetched before the interactor. With memoized providers, every call reuses the
    // same router and interactor even though the module method runs again. A null presenter raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep3Presenter> create(
      RegDomiciliarStep3Module module,
      Provider<RegDomiciliarStep3Router> routerProvider,
      Provider<RegDomiciliarStep3Interactor> interactorProvider) {
    return new RegDomiciliarStep3Module_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
