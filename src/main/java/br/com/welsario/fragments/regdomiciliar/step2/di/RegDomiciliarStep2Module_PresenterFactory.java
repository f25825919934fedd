/*
 * Assembles a step-two presenter: each get pulls a router and an interactor from the held
 * providers and passes them to the module's presenter method. Nothing is stored between calls, so
 * any memoizing is done by the caller, as the component does with DoubleCheck.
 */
package br.com.welsario.fragments.regdomiciliar.step2.di;

import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Interactor;
import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Presenter;
import br.com.welsario.fragments.regdomiciliar.step2.router.RegDomiciliarStep2Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep2Module_PresenterFactory
    implements Factory<RegDomiciliarStep2Presenter> {
  private final RegDomiciliarStep2Module module;

  private final Provider<RegDomiciliarStep2Router> routerProvider;

  private final Provider<RegDomiciliarStep2Interactor> interactorProvider;

  public RegDomiciliarStep2Module_PresenterFactory(
      RegDomiciliarStep2Module module,
      Provider<RegDomiciliarStep2Router> routerProvider,
      Provider<RegDomiciliarStep2Interactor> interactorProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegDomiciliarStep2Presenter get() {
    // The router provider is read before the interactor provider. If those providers are memoized,
    // repeated calls reuse their instances even though the module's presenter method runs again. A
    // null presenter raises NullPointerException.
    return Preconditions.checkNotNull(
        module.presenter(routerProvider.get(), interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep2Presenter> create(
      RegDomiciliarStep2Module module,
      Provider<RegDomiciliarStep2Router> routerProvider,
      Provider<RegDomiciliarStep2Interactor> interactorProvider) {
    return new RegDomiciliarStep2Module_PresenterFactory(module, routerProvider, interactorProvider);
  }
}
