/*
 * Sets the presenter field of an existing InconsistenciesActivity from a stored provider.
 * DaggerInconsistenciesComponent creates it and calls injectMembers from inject.
 */
package br.com.welsario.fragments.inconsistencies.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InconsistenciesActivity_MembersInjector
    implements MembersInjector<InconsistenciesActivity> {
  private final Provider<InconsistenciesPresenter> presenterProvider;

  public InconsistenciesActivity_MembersInjector(
      Provider<InconsistenciesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InconsistenciesActivity> create(
      Provider<InconsistenciesPresenter> presenterProvider) {
    return new InconsistenciesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InconsistenciesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null activity is rejected above before this assignment. The presenter provider supplied by
    // DaggerInconsistenciesComponent caches its result, so one component injects one presenter.
    instance.presenter = presenterProvider.get();
  }
}
