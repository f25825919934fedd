/*
 * Sets the presenter field of a RegDomiciliarActivity to whatever its provider returns, so the
 * activity receives its presenter from the container component instead of building one itself.
 */
package br.com.welsario.fragments.regdomiciliar.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegDomiciliarActivity_MembersInjector implements MembersInjector<RegDomiciliarActivity> {
  private final Provider<RegDomiciliarPresenter> presenterProvider;

  public RegDomiciliarActivity_MembersInjector(Provider<RegDomiciliarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegDomiciliarActivity> create(
      Provider<RegDomiciliarPresenter> presenterProvider) {
    return new RegDomiciliarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegDomiciliarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call; the container component hands in a
    // DoubleCheck-wrapped provider, so repeated injections get the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
