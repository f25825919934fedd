/*
 * Produces the step-eight router by passing a navigator from its provider to the module's router
 * method. Without caching around it, each get returns whatever the module builds for a freshly
 * fetched navigator.
 */
package br.com.welsario.fragments.regindividual.step8.di;

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step8.router.RegIndividualStep8Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep8Module_RouterFactory implements Factory<RegIndividualStep8Router> {
  private final RegIndividualStep8Module module;

  private final Provider<RegIndividualNavigator> navigatorProvider;

  public RegIndividualStep8Module_RouterFactory(
      RegIndividualStep8Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegIndividualStep8Router get() {
    // The navigator is fetched on every call. A null router from the module is rejected with
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep8Router> create(
      RegIndividualStep8Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    return new RegIndividualStep8Module_RouterFactory(module, navigatorProvider);
  }
}
