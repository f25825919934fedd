/*
 * Makes a step-three router on each get call by handing the navigator from its provider to the
 * module's router method. Nothing is cached here.
 */
package br.com.welsario.fragments.regdomiciliar.step3.di;

import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;
import br.com.welsario.fragments.regdomiciliar.step3.router.RegDomiciliarStep3Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarStep3Module_RouterFactory
    implements Factory<RegDomiciliarStep3Router> {
  private final RegDomiciliarStep3Module module;

  private final Provider<RegDomiciliarNavigator> navigatorProvider;

  public RegDomiciliarStep3Module_RouterFactory(
      RegDomiciliarStep3Module module, Provider<RegDomiciliarNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegDomiciliarStep3Router get() {
    // A fresh navigator request happens per call. If the module returns null, NullPointerException
    // is thrown with the fixed message.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarStep3Router> create(
      RegDomiciliarStep3Module module, Provider<RegDomiciliarNavigator> navigatorProvider) {
    return new RegDomiciliarStep3Module_RouterFactory(module, navigatorProvider);
  }
}
