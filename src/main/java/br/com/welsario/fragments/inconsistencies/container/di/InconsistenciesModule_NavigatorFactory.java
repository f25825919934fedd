/*
 * Supplies an InconsistenciesNavigator by passing the activity from its provider to
 * InconsistenciesModule.navigator. It is the root of the chain that the router and presenter build
 * on.
 */
package br.com.welsario.fragments.inconsistencies.container.di;

import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity;
import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InconsistenciesModule_NavigatorFactory implements Factory<InconsistenciesNavigator> {
  private final InconsistenciesModule module;
  private final Provider<InconsistenciesActivity> activityProvider;

  public InconsistenciesModule_NavigatorFactory(
      InconsistenciesModule module, Provider<InconsistenciesActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InconsistenciesNavigator get() {
    // In DaggerInconsistenciesComponent the activity provider returns the builder's target, so the
    // navigator is tied to the activity being injected. A null navigator throws here.
    return Preconditions.checkNotNull(
        module.navigator(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InconsistenciesNavigator> create(
      InconsistenciesModule module, Provider<InconsistenciesActivity> activityProvider) {
    return new InconsistenciesModule_NavigatorFactory(module, activityProvider);
  }
}
