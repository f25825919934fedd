/*
 * Fills the presenter field of a LauncherActivity's GPS counterpart, GPSEnableActivity, from the
 * provider given at construction. injectMembers rejects a null activity with a
 * NullPointerException before the provider is touched, so a null target never causes a presenter
 * to be created.
 */
package br.com.welsario.activities.gps;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GPSEnableActivity_MembersInjector implements MembersInjector<GPSEnableActivity> {
  private final Provider<GPSEnablePresenter> presenterProvider;

  public GPSEnableActivity_MembersInjector(Provider<GPSEnablePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GPSEnableActivity> create(
      Provider<GPSEnablePresenter> presenterProvider) {
    return new GPSEnableActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GPSEnableActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether activities share a presenter depends on the
    // provider that was passed in.
    instance.presenter = presenterProvider.get();
  }
}
