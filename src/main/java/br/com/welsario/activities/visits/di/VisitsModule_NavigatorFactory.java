/*
 * Supplies a VisitsNavigator by handing the activity from its provider to VisitsModule.navigator.
 * In the visits component, that provider returns the activity given to the builder, and
 * DoubleCheck keeps one navigator per component.
 */
package br.com.welsario.activities.visits.di;

import br.com.welsario.activities.visits.VisitsActivity;
import br.com.welsario.activities.visits.router.VisitsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VisitsModule_NavigatorFactory implements Factory<VisitsNavigator> {
  private final VisitsModule module;

  private final Provider<VisitsActivity> activityProvider;

  public VisitsModule_NavigatorFactory(
      VisitsModule module,
      Provider<VisitsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public VisitsNavigator get() {
    return
        Preconditions.checkNotNull(
            module.navigator(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitsNavigator> create(
      VisitsModule module,
      Provider<VisitsActivity> activityProvider) {
    return new VisitsModule_NavigatorFactory(module, activityProvider);
  }
}
