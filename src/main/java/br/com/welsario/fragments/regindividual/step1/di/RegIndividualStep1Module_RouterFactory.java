/*
 * Creates the step-1 router by handing the navigator from its provider to the module's router
 * method. In the component the navigator provider reads from the parent component, and this
 * factory's result is cached, so the router is created once per component.
 */
package br.com.welsario.fragments.regindividual.step1.di;

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step1.router.RegIndividualStep1Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep1Module_RouterFactory implements Factory<RegIndividualStep1Router> {
  private final RegIndividualStep1Module module;

  private final Provider<RegIndividualNavigator> navigatorProvider;

  public RegIndividualStep1Module_RouterFactory(RegIndividualStep1Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegIndividualStep1Router get() {
    // A null value ends in a NullPointerException rather than a null router, whether it comes from
    // the navigator provider's own check or from the module.
    return Preconditions.checkNotNull(module.router(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep1Router> create(RegIndividualStep1Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    return new RegIndividualStep1Module_RouterFactory(module, navigatorProvider);
  }
}
