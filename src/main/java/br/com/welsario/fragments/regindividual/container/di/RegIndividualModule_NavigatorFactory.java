/*
 * Builds the individual-registration navigator by passing the activity provider's value to the
 * module's navigator method. In the component, that provider is a constant wrapper around the
 * builder's target.
 */
package br.com.welsario.fragments.regindividual.container.di;

import br.com.welsario.fragments.regindividual.container.RegIndividualActivity;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegIndividualModule_NavigatorFactory
    implements Factory<RegIndividualNavigator> {
  private final RegIndividualModule module;

  private final Provider<RegIndividualActivity> activityProvider;

  public RegIndividualModule_NavigatorFactory(
      RegIndividualModule module, Provider<RegIndividualActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegIndividualNavigator get() {
    // The navigator thus depends on the exact activity given to the builder. A null from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.navigator(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegIndividualNavigator> create(
      RegIndividualModule module, Provider<RegIndividualActivity> activityProvider) {
    return new RegIndividualModule_NavigatorFactory(module, activityProvider);
  }
}
