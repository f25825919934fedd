/*
 * Produces a RegDomiciliarNavigator by passing the activity from its provider to the module's
 * navigator method. It adds no caching itself; the container wraps it in DoubleCheck, so one
 * navigator is shared.
 */
package br.com.welsario.fragments.regdomiciliar.container.di;

import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity;
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegDomiciliarModule_NavigatorFactory
    implements Factory<RegDomiciliarNavigator> {
  private final RegDomiciliarModule module;
  private final Provider<RegDomiciliarActivity> activityProvider;

  public RegDomiciliarModule_NavigatorFactory(
      RegDomiciliarModule module, Provider<RegDomiciliarActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegDomiciliarNavigator get() {
    // The activity is fetched on each call, and a null navigator from the module fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.navigator(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegDomiciliarNavigator> create(
      RegDomiciliarModule module, Provider<RegDomiciliarActivity> activityProvider) {
    return new RegDomiciliarModule_NavigatorFactory(module, activityProvider);
  }
}
