/*
 * Makes an UpdateCNSNavigator from the activity in the provider by calling module.navigator on
 * each get. In DaggerUpdateCNSComponent the activity provider always returns the builder's target,
 * and DoubleCheck caches the resulting navigator.
 */
package br.com.welsario.activities.updatecns.di;

import br.com.welsario.activities.updatecns.UpdateCNSActivity;
import br.com.welsario.activities.updatecns.router.UpdateCNSNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateCNSModule_NavigatorFactory
    implements Factory<UpdateCNSNavigator> {
  private final UpdateCNSModule module;

  private final Provider<UpdateCNSActivity> activityProvider;

  public UpdateCNSModule_NavigatorFactory(
      UpdateCNSModule module, Provider<UpdateCNSActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public UpdateCNSNavigator get() {
    // The activity is fetched at get time, and a null navigator from the module fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.navigator(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the module may be shared with the sibling factories of one
   * component.
   */
  public static Factory<UpdateCNSNavigator> create(
      UpdateCNSModule module, Provider<UpdateCNSActivity> activityProvider) {
    return new UpdateCNSModule_NavigatorFactory(module, activityProvider);
  }
}
