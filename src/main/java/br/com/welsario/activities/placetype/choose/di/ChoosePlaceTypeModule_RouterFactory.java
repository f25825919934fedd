/*
 * Supplies a ChoosePlaceTypeRouter on each get call by passing the navigator from its provider to
 * the module's router method. The module's result must be non-null; otherwise
 * Preconditions.checkNotNull throws a NullPointerException with the message below.
 */
package br.com.welsario.activities.placetype.choose.di;

import br.com.welsario.activities.placetype.choose.route.ChoosePlaceTypeNavigator;
import br.com.welsario.activities.placetype.choose.route.ChoosePlaceTypeRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePlaceTypeModule_RouterFactory implements Factory<ChoosePlaceTypeRouter> {
  private final ChoosePlaceTypeModule module;
  private final Provider<ChoosePlaceTypeNavigator> navigatorProvider;

  public ChoosePlaceTypeModule_RouterFactory(ChoosePlaceTypeModule module,
      Provider<ChoosePlaceTypeNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ChoosePlaceTypeRouter get() {
    // The navigator provider is asked on every call and this factory keeps no instance of its own,
    // so any caching has to come from whatever wraps it.
    return Preconditions.checkNotNull(module.router(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChoosePlaceTypeRouter> create(ChoosePlaceTypeModule module,
      Provider<ChoosePlaceTypeNavigator> navigatorProvider) {
    return new ChoosePlaceTypeModule_RouterFactory(module, navigatorProvider);
  }
}
