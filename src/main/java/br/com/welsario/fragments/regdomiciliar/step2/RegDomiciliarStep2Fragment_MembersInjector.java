/*
 * Supplies a step-two fragment with its presenter: the stored provider is asked once per
 * injectMembers call, and the result is written directly into the fragment's presenter field,
 * which therefore has to be visible from this package.
 */
package br.com.welsario.fragments.regdomiciliar.step2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegDomiciliarStep2Fragment_MembersInjector
    implements MembersInjector<RegDomiciliarStep2Fragment> {
  private final Provider<RegDomiciliarStep2Presenter> presenterProvider;

  public RegDomiciliarStep2Fragment_MembersInjector(
      Provider<RegDomiciliarStep2Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegDomiciliarStep2Fragment> create(
      Provider<RegDomiciliarStep2Presenter> presenterProvider) {
    return new RegDomiciliarStep2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegDomiciliarStep2Fragment instance) {
    // A null fragment fails with NullPointerException before the provider is touched, so no
    // presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
