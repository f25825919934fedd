/*
 * Produces the step-five router by giving the navigator from its provider to the module's router
 * method on each get. The constructor and create only keep the module and the provider.
 */
package br.com.welsario.fragments.regindividual.step5.di;

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step5.router.RegIndividualStep5Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep5Module_RouterFactory implements Factory<RegIndividualStep5Router> {
  private final RegIndividualStep5Module module;
  private final Provider<RegIndividualNavigator> navigatorProvider;

  public RegIndividualStep5Module_RouterFactory(RegIndividualStep5Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegIndividualStep5Router get() {
    // The navigator provider is queried on every call, and a null router from the module raises a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep5Router> create(RegIndividualStep5Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    return new RegIndividualStep5Module_RouterFactory(module, navigatorProvider);
  }
}
