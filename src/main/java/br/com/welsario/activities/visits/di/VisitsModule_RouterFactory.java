/*
 * Supplies a VisitsRouter by passing the navigator from its provider through VisitsModule.router.
 * The visits component caches the result with DoubleCheck, so the router and its navigator are
 * each created once per component.
 */
package br.com.welsario.activities.visits.di;

import br.com.welsario.activities.visits.router.VisitsNavigator;
import br.com.welsario.activities.visits.router.VisitsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitsModule_RouterFactory implements Factory<VisitsRouter> {
  private final VisitsModule module;

  private final Provider<VisitsNavigator> navigatorProvider;

  public VisitsModule_RouterFactory(
      VisitsModule module,
      Provider<VisitsNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public VisitsRouter get() {
    return
        Preconditions.checkNotNull(
            module.router(navigatorProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitsRouter> create(
      VisitsModule module,
      Provider<VisitsNavigator> navigatorProvider) {
    return new VisitsModule_RouterFactory(module, navigatorProvider);
  }
}
