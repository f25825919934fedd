/*
 * Produces a RegDomiciliarRouter by passing the navigator from its provider to the module's router
 * method. It adds no caching itself; the container's DoubleCheck wrapper makes the router a single
 * shared instance.
 */
package br.com.welsario.fragments.regdomiciliar.container.di;

import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarModule_RouterFactory implements Factory<RegDomiciliarRouter> {
  private final RegDomiciliarModule module;
  private final Provider<RegDomiciliarNavigator> navigatorProvider;

  public RegDomiciliarModule_RouterFactory(
      RegDomiciliarModule module, Provider<RegDomiciliarNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegDomiciliarRouter get() {
    // Asking the navigator provider here is what first creates the navigator when the presenter is
    // being built; a null router fails with NullPointerException.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarRouter> create(
      RegDomiciliarModule module, Provider<RegDomiciliarNavigator> navigatorProvider) {
    return new RegDomiciliarModule_RouterFactory(module, navigatorProvider);
  }
}
