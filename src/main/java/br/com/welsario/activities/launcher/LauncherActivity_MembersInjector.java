/*
 * Fills the presenter field of a LauncherActivity from the provider given at construction.
 * injectMembers rejects a null activity with a NullPointerException before the provider is
 * touched, so a null target never triggers presenter creation.
 */
package br.com.welsario.activities.launcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<LauncherPresenter> presenterProvider;

  public LauncherActivity_MembersInjector(Provider<LauncherPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<LauncherPresenter> presenterProvider) {
    return new LauncherActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, and here the component passes a memoized provider, so
    // repeated injections share one presenter.
    instance.presenter = presenterProvider.get();
  }
}
