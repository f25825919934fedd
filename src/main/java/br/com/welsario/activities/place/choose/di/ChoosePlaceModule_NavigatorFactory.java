/*
 * Builds a ChoosePlaceNavigator from the activity that activityProvider returns. Each get calls
 * the module's navigator method and rejects a null result. The component builds this class through
 * create.
 */
package br.com.welsario.activities.place.choose.di;

import br.com.welsario.activities.place.choose.ChoosePlaceActivity;
import br.com.welsario.activities.place.choose.router.ChoosePlaceNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link
 * ChoosePlaceNavigator} from {@link ChoosePlaceModule#navigator}.
 */
public final class ChoosePlaceModule_NavigatorFactory implements Factory<ChoosePlaceNavigator> {
  private final ChoosePlaceModule module;

  private final Provider<ChoosePlaceActivity> activityProvider;

  public ChoosePlaceModule_NavigatorFactory(
      ChoosePlaceModule module, Provider<ChoosePlaceActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public ChoosePlaceNavigator get() {
    // In the component activityProvider is an InstanceFactory holding the builder's target, so
    // every navigator is built from that one activity.
    ChoosePlaceNavigator result = module.navigator(activityProvider.get());
    // A null navigator from the module raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChoosePlaceNavigator> create(
      ChoosePlaceModule module, Provider<ChoosePlaceActivity> activityProvider) {
    return new ChoosePlaceModule_NavigatorFactory(module, activityProvider);
  }
}
