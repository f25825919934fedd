/*
 * Supplies a ChoosePlaceTypeNavigator on each get by fetching the activity from its provider and
 * handing it to the module's navigator method. A null navigator from the module becomes a
 * NullPointerException carrying the message below, so the failure points at the provider method
 * that returned it.
 */
package br.com.welsario.activities.placetype.choose.di;

import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeActivity;
import br.com.welsario.activities.placetype.choose.route.ChoosePlaceTypeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePlaceTypeModule_NavigatorFactory
    implements Factory<ChoosePlaceTypeNavigator> {
  private final ChoosePlaceTypeModule module;
  private final Provider<ChoosePlaceTypeActivity> activityProvider;

  public ChoosePlaceTypeModule_NavigatorFactory(ChoosePlaceTypeModule module,
      Provider<ChoosePlaceTypeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChoosePlaceTypeNavigator get() {
    return Preconditions.checkNotNull(module.navigator(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; it stores both arguments without checking them, so a null
   * module only fails later, when get is called.
   */
  public static Factory<ChoosePlaceTypeNavigator> create(ChoosePlaceTypeModule module,
      Provider<ChoosePlaceTypeActivity> activityProvider) {
    return new ChoosePlaceTypeModule_NavigatorFactory(module, activityProvider);
  }
}
