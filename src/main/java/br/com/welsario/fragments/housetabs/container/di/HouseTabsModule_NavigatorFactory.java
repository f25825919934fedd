/*
 * Builds a HouseTabsNavigator from the component's single HouseTabsActivity by calling
 * HouseTabsModule.navigator. The router factory and provideAuthorizationNavigator use its result
 * after DoubleCheck has cached it.
 */
package br.com.welsario.fragments.housetabs.container.di;

import br.com.welsario.fragments.housetabs.container.HouseTabsActivity;
import br.com.welsario.fragments.housetabs.container.router.HouseTabsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} which will provide a {@link HouseTabsNavigator} from {@link HouseTabsModule}.
 */
public final class HouseTabsModule_NavigatorFactory implements Factory<HouseTabsNavigator> {
  private final HouseTabsModule module;

  private final Provider<HouseTabsActivity> activityProvider;

  public HouseTabsModule_NavigatorFactory(
      HouseTabsModule module, Provider<HouseTabsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HouseTabsNavigator get() {
    // The activity provider is an InstanceFactory in DaggerHouseTabsComponent, so each call passes
    // the builder's target. A null navigator from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(module.navigator(activityProvider.get()),
                              "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseTabsNavigator> create(
      HouseTabsModule module, Provider<HouseTabsActivity> activityProvider) {
    return new HouseTabsModule_NavigatorFactory(module, activityProvider);
  }
}
