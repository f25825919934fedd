/*
 * Turns the cached HouseTabsNavigator into a HouseTabsRouter through HouseTabsModule.router. This
 * factory sits between the navigator factory and the presenter factory in
 * DaggerHouseTabsComponent's chain.
 */
package br.com.welsario.fragments.housetabs.container.di;

import br.com.welsario.fragments.housetabs.container.router.HouseTabsNavigator;
import br.com.welsario.fragments.housetabs.container.router.HouseTabsRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which will provide a {@link HouseTabsRouter} from {@link HouseTabsModule}.
 */
public final class HouseTabsModule_RouterFactory
    implements Factory<HouseTabsRouter> {
  private final HouseTabsModule module;

  private final Provider<HouseTabsNavigator> navigatorProvider;

  public HouseTabsModule_RouterFactory(
      HouseTabsModule module, Provider<HouseTabsNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public HouseTabsRouter get() {
    // Each get reads the navigator provider first. In the component, that provider is the
    // DoubleCheck-wrapped navigator, so the router wraps the same navigator that
    // provideAuthorizationNavigator returns. A null router raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.router(navigatorProvider.get()),
                              "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseTabsRouter> create(
      HouseTabsModule module, Provider<HouseTabsNavigator> navigatorProvider) {
    return new HouseTabsModule_RouterFactory(module, navigatorProvider);
  }
}
