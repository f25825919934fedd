/*
 * Sets the presenter field of a FamiliesFragment from a FamiliesPresenter provider.
 * DaggerFamiliesComponent builds this injector with create and calls injectMembers from inject.
 */
package br.com.welsario.fragments.housetabs.families;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamiliesFragment_MembersInjector
    implements MembersInjector<FamiliesFragment> {
  private final Provider<FamiliesPresenter> presenterProvider;

  public FamiliesFragment_MembersInjector(Provider<FamiliesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FamiliesFragment> create(
      Provider<FamiliesPresenter> presenterProvider) {
    return new FamiliesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FamiliesFragment instance) {
    // A null fragment fails fast with NullPointerException before the provider is touched, so no
    // presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
