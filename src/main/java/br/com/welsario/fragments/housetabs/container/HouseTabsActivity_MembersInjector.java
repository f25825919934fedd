/*
 * Fills the presenter field of a HouseTabsActivity from a supplied FamilyPresenter provider.
 * DaggerHouseTabsComponent builds this injector through create and calls injectMembers from its
 * own inject method.
 */
package br.com.welsario.fragments.housetabs.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseTabsActivity_MembersInjector
    implements MembersInjector<HouseTabsActivity> {
  private final Provider<FamilyPresenter> presenterProvider;

  public HouseTabsActivity_MembersInjector(Provider<FamilyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HouseTabsActivity> create(
      Provider<FamilyPresenter> presenterProvider) {
    return new HouseTabsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HouseTabsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. In DaggerHouseTabsComponent that provider is wrapped by
    // DoubleCheck, so repeated injections from one component receive the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
