/*
 * Builds an UpdateCNSRouter by calling module.router with the navigator from its provider on each
 * get. Inside DaggerUpdateCNSComponent the navigator is cached, so the router shares it with
 * provideAuthorizationNavigator.
 */
package br.com.welsario.activities.updatecns.di;

import br.com.welsario.activities.updatecns.router.UpdateCNSNavigator;
import br.com.welsario.activities.updatecns.router.UpdateCNSRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateCNSModule_RouterFactory implements Factory<UpdateCNSRouter> {
  private final UpdateCNSModule module;

  private final Provider<UpdateCNSNavigator> navigatorProvider;

  public UpdateCNSModule_RouterFactory(
      UpdateCNSModule module, Provider<UpdateCNSNavigator> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public UpdateCNSRouter get() {
    // Getting a router first gets the navigator, which may create it from the activity. A null
    // router fails with this message.
    return Preconditions.checkNotNull(
        module.router(navigatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<UpdateCNSRouter> create(
      UpdateCNSModule module, Provider<UpdateCNSNavigator> navigatorProvider) {
    return new UpdateCNSModule_RouterFactory(module, navigatorProvider);
  }
}
