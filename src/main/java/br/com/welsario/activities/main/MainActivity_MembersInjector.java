/*
 * Sets the presenter field of a MainActivity from a Dagger provider: create wraps the provider,
 * and each injectMembers call asks it for a value, so the provider decides whether instances are
 * shared.
 */
package br.com.welsario.activities.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity fails here, before the provider is ever asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
