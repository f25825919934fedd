/*
 * Supplies a GPSEnablePresenter by taking an ACSApiComm from its provider and handing it to
 * GPSEnableModule.presenter. Every get() repeats both calls, so any caching, such as the
 * DoubleCheck wrapper in DaggerGpsEnableComponent, must come from the caller.
 */
package br.com.welsario.activities.gps.di;

import br.com.welsario.activities.gps.GPSEnablePresenter;
import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} for {@link GPSEnablePresenter}s from {@link GPSEnableModule}. */
public final class GPSEnableModule_PresenterFactory implements Factory<GPSEnablePresenter> {
  private final GPSEnableModule module;

  private final Provider<ACSApiComm> apiCommProvider;

  public GPSEnableModule_PresenterFactory(
      GPSEnableModule module, Provider<ACSApiComm> apiCommProvider) {
    this.module = module;
    this.apiCommProvider = apiCommProvider;
  }

  @Override
  public GPSEnablePresenter get() {
    // The provider is read before the module call, and a null presenter fails with the message
    // below.
    return Preconditions.checkNotNull(
        module.presenter(apiCommProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GPSEnablePresenter> create(
      GPSEnableModule module, Provider<ACSApiComm> apiCommProvider) {
    return new GPSEnableModule_PresenterFactory(module, apiCommProvider);
  }
}
