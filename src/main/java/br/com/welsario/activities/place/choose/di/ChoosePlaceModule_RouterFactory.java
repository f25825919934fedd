/*
 * Turns a navigator into a ChoosePlaceRouter. Each get takes a navigator from navigatorProvider,
 * passes it to the module's router method, and rejects a null result.
 */
package br.com.welsario.activities.place.choose.di;

import br.com.welsario.activities.place.choose.router.ChoosePlaceNavigator;
import br.com.welsario.activities.place.choose.router.ChoosePlaceRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link
 * ChoosePlaceRouter} from {@link ChoosePlaceModule#router}.
 */
public final class ChoosePlaceModule_RouterFactory implements Factory<ChoosePlaceRouter> {
  private final ChoosePlaceModule module;

  private final Provider<ChoosePlaceNavigator> navigatorProvider;

  public ChoosePlaceModule_RouterFactory(
      ChoosePlaceModule module, Provider<ChoosePlaceNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public ChoosePlaceRouter get() {
    // The component passes a memoized navigator provider, so every router created here shares one
    // navigator.
    ChoosePlaceRouter result = module.router(navigatorProvider.get());
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component calls while wiring; it only stores the module and provider.
   */
  public static Factory<ChoosePlaceRouter> create(
      ChoosePlaceModule module, Provider<ChoosePlaceNavigator> navigatorProvider) {
    return new ChoosePlaceModule_RouterFactory(module, navigatorProvider);
  }
}
