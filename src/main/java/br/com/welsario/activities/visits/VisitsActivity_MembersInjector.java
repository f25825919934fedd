/*
 * Gives a VisitsActivity its presenter. The supplied provider is held, and each injectMembers call
 * sets the activity's presenter field from it.
 */
package br.com.welsario.activities.visits;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VisitsActivity_MembersInjector implements MembersInjector<VisitsActivity> {
  private final Provider<VisitsPresenter> presenterProvider;

  public VisitsActivity_MembersInjector(Provider<VisitsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VisitsActivity> create(Provider<VisitsPresenter> presenterProvider) {
    return new VisitsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VisitsActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
