/*
 * Produces a step-two router on every get call by handing the navigator from its provider to the
 * module's router method, without keeping the result.
 */
package br.com.welsario.fragments.regdomiciliar.step2.di;

import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;
import br.com.welsario.fragments.regdomiciliar.step2.router.RegDomiciliarStep2Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep2Module_RouterFactory
    implements Factory<RegDomiciliarStep2Router> {
  private final RegDomiciliarStep2Module module;

  private final Provider<RegDomiciliarNavigator> navigatorProvider;

  public RegDomiciliarStep2Module_RouterFactory(
      RegDomiciliarStep2Module module, Provider<RegDomiciliarNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegDomiciliarStep2Router get() {
    // The navigator is requested from its provider on each call. A null router from the module is
    // rejected with NullPointerException and the fixed message.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep2Router> create(
      RegDomiciliarStep2Module module, Provider<RegDomiciliarNavigator> navigatorProvider) {
    return new RegDomiciliarStep2Module_RouterFactory(module, navigatorProvider);
  }
}
