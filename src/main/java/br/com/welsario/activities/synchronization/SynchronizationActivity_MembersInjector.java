/*
 * Fills the presenter field of a SynchronizationActivity from a provider given at construction.
 * create is a static shorthand for the constructor, and injectMembers asks the provider for one
 * presenter on each call.
 */
package br.com.welsario.activities.synchronization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronizationActivity_MembersInjector
    implements MembersInjector<SynchronizationActivity> {
  private final Provider<SynchronizationPresenter> presenterProvider;

  public SynchronizationActivity_MembersInjector(
      Provider<SynchronizationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SynchronizationActivity> create(
      Provider<SynchronizationPresenter> presenterProvider) {
    return new SynchronizationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SynchronizationActivity instance) {
    // A null activity fails at once with this message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it cannot be private. Whether repeated calls see the same
    // presenter depends on the provider; DaggerSynchronizationComponent passes one wrapped in
    // DoubleCheck.
    instance.presenter = presenterProvider.get();
  }
}
