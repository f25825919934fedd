/*
 * Produces a step-four router by calling the module's router method with whatever the navigator
 * provider yields. In the component, that provider is the adapter that reads the navigator from
 * the parent registration component.
 */
package br.com.welsario.fragments.regdomiciliar.step4.di;

import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;
import br.com.welsario.fragments.regdomiciliar.step4.router.RegDomiciliarStep4Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep4Module_RouterFactory
    implements Factory<RegDomiciliarStep4Router> {
  private final RegDomiciliarStep4Module module;

  private final Provider<RegDomiciliarNavigator> navigatorProvider;

  public RegDomiciliarStep4Module_RouterFactory(
      RegDomiciliarStep4Module module, Provider<RegDomiciliarNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegDomiciliarStep4Router get() {
    // With the component's adapter, the navigator is null-checked before this call and the router
    // result is checked here. So get either returns a non-null router or throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep4Router> create(
      RegDomiciliarStep4Module module, Provider<RegDomiciliarNavigator> navigatorProvider) {
    return new RegDomiciliarStep4Module_RouterFactory(module, navigatorProvider);
  }
}
