/*
 * Produces the step-six router by giving the navigator from its provider to the module's router
 * method on each get. The constructor and create only keep the module and the provider.
 */
package br.com.welsario.fragments.regindividual.step6.di;

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step6.router.RegIndividualStep6Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep6Module_RouterFactory implements Factory<RegIndividualStep6Router> {
  private final RegIndividualStep6Module module;
  private final Provider<RegIndividualNavigator> navigatorProvider;

  public RegIndividualStep6Module_RouterFactory(RegIndividualStep6Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegIndividualStep6Router get() {
    // The navigator provider is queried on every call, and a null router from the module raises a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep6Router> create(RegIndividualStep6Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    return new RegIndividualStep6Module_RouterFactory(module, navigatorProvider);
  }
}
