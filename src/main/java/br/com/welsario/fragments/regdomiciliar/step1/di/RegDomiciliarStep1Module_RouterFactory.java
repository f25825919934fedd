/*
 * Produces a RegDomiciliarStep1Router by passing a RegDomiciliarNavigator from its provider to the
 * step-1 module's router method. In the step-1 component that provider delegates to the parent
 * container, so the step-1 router wraps the container's shared navigator.
 */
package br.com.welsario.fragments.regdomiciliar.step1.di;

import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;
import br.com.welsario.fragments.regdomiciliar.step1.router.RegDomiciliarStep1Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep1Module_RouterFactory
    implements Factory<RegDomiciliarStep1Router> {
  private final RegDomiciliarStep1Module module;
  private final Provider<RegDomiciliarNavigator> navigatorProvider;

  public RegDomiciliarStep1Module_RouterFactory(
      RegDomiciliarStep1Module module, Provider<RegDomiciliarNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegDomiciliarStep1Router get() {
    // Each call fetches the navigator again, and a null router from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep1Router> create(
      RegDomiciliarStep1Module module, Provider<RegDomiciliarNavigator> navigatorProvider) {
    return new RegDomiciliarStep1Module_RouterFactory(module, navigatorProvider);
  }
}
