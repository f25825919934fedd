/*
 * Gives a step-three fragment its presenter: every injectMembers call takes one presenter from the
 * stored provider and assigns it directly to the fragment's presenter field, which must be
 * accessible from this package.
 */
package br.com.welsario.fragments.regdomiciliar.step3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegDomiciliarStep3Fragment_MembersInjector
    implements MembersInjector<RegDomiciliarStep3Fragment> {
  private final Provider<RegDomiciliarStep3Presenter> presenterProvider;

  public RegDomiciliarStep3Fragment_MembersInjector(
      Provider<RegDomiciliarStep3Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegDomiciliarStep3Fragment> create(
      Provider<RegDomiciliarStep3Presenter> presenterProvider) {
    return new RegDomiciliarStep3Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegDomiciliarStep3Fragment instance) {
    // A null target throws NullPointerException at once, before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
