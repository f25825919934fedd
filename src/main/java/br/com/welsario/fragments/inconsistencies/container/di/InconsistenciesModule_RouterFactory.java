/*
 * Supplies an InconsistenciesRouter by handing the navigator from its provider to
 * InconsistenciesModule.router. The router is the middle link between the navigator and the
 * presenter.
 */
package br.com.welsario.fragments.inconsistencies.container.di;

import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesNavigator;
import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InconsistenciesModule_RouterFactory implements Factory<InconsistenciesRouter> {
  private final InconsistenciesModule module;
  private final Provider<InconsistenciesNavigator> navigatorProvider;

  public InconsistenciesModule_RouterFactory(
      InconsistenciesModule module, Provider<InconsistenciesNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public InconsistenciesRouter get() {
    // Each get asks the navigator provider first. The component's DoubleCheck wrapper makes that
    // the same navigator provideAuthorizationNavigator returns, and a null router becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InconsistenciesRouter> create(
      InconsistenciesModule module, Provider<InconsistenciesNavigator> navigatorProvider) {
    return new InconsistenciesModule_RouterFactory(module, navigatorProvider);
  }
}
