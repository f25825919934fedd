/*
 * Creates the step-2 router by handing the navigator from its provider to the module's router
 * method. In the component the navigator provider reads from the parent component, and this
 * factory's result is cached, so the router is created once per component.
 */
package br.com.welsario.fragments.regindividual.step2.di;

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step2.router.RegIndividualStep2Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualStep2Module_RouterFactory implements Factory<RegIndividualStep2Router> {
  private final RegIndividualStep2Module module;

  private final Provider<RegIndividualNavigator> navigatorProvider;

  public RegIndividualStep2Module_RouterFactory(RegIndividualStep2Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegIndividualStep2Router get() {
    // A null value ends in a NullPointerException rather than a null router, whether it comes from
    // the navigator provider's own check or from the module.
    return Preconditions.checkNotNull(module.router(navigatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualStep2Router> create(RegIndividualStep2Module module, Provider<RegIndividualNavigator> navigatorProvider) {
    return new RegIndividualStep2Module_RouterFactory(module, navigatorProvider);
  }
}
