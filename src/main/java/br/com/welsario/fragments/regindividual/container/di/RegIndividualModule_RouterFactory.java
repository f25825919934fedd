/*
 * Produces the individual-registration router by calling the module's router method with the
 * navigator provider's value. The component feeds it the same cached navigator that
 * provideAuthorizationNavigator returns.
 */
package br.com.welsario.fragments.regindividual.container.di;

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualModule_RouterFactory implements Factory<RegIndividualRouter> {
  private final RegIndividualModule module;

  private final Provider<RegIndividualNavigator> navigatorProvider;

  public RegIndividualModule_RouterFactory(
      RegIndividualModule module, Provider<RegIndividualNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RegIndividualRouter get() {
    // get either returns a non-null router or throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualRouter> create(
      RegIndividualModule module, Provider<RegIndividualNavigator> navigatorProvider) {
    return new RegIndividualModule_RouterFactory(module, navigatorProvider);
  }
}
