/*
 * Turns the activity from a provider into a SynchronizationNavigator by calling module.navigator
 * on each get. In DaggerSynchronizationComponent that provider is an InstanceFactory over the
 * builder's target, and this factory sits inside DoubleCheck, so the navigator is tied to one
 * activity.
 */
package br.com.welsario.activities.synchronization.di;

import br.com.welsario.activities.synchronization.SynchronizationActivity;
import br.com.welsario.activities.synchronization.router.SynchronizationNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SynchronizationModule_NavigatorFactory
    implements Factory<SynchronizationNavigator> {
  private final SynchronizationModule module;

  private final Provider<SynchronizationActivity> activityProvider;

  public SynchronizationModule_NavigatorFactory(
      SynchronizationModule module, Provider<SynchronizationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SynchronizationNavigator get() {
    // The activity is read when get runs, not at construction. A null navigator from the module
    // fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.navigator(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the module may be shared with the sibling factories built from one
   * Builder.
   */
  public static Factory<SynchronizationNavigator> create(
      SynchronizationModule module, Provider<SynchronizationActivity> activityProvider) {
    return new SynchronizationModule_NavigatorFactory(module, activityProvider);
  }
}
