/*
 * Produces the step-seven router by passing a navigator from its provider to the module's router
 * method. Without caching around it, each get returns whatever the module builds for a freshly
 * fetched navigator.
 */
package br.com.welsario.fragments.regindividual.step7.di;

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step7.router.RegIndividualStep7Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep7Module_RouterFactory implements Factory<RegIndividualStep7Router> {
  private final RegIndividualStep7Module module;

  private final Provider<RegIndividualNavigator> navigatorProvider;

  public RegIndividualStep7Module_RouterFactory(
      RegIndividualStep7Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegIndividualStep7Router get() {
    // The navigator is fetched on every call. A null router from the module is rejected with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep7Router> create(
      RegIndividualStep7Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    return new RegIndividualStep7Module_RouterFactory(module, navigatorProvider);
  }
}
