/*
 * Fills the presenter field of a step-four fragment from the provider it was given. The step-four
 * component builds one of these around its cached presenter provider and calls injectMembers from
 * inject.
 */
package br.com.welsario.fragments.regdomiciliar.step4;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegDomiciliarStep4Fragment_MembersInjector
    implements MembersInjector<RegDomiciliarStep4Fragment> {
  private final Provider<RegDomiciliarStep4Presenter> presenterProvider;

  public RegDomiciliarStep4Fragment_MembersInjector(
      Provider<RegDomiciliarStep4Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegDomiciliarStep4Fragment> create(
      Provider<RegDomiciliarStep4Presenter> presenterProvider) {
    return new RegDomiciliarStep4Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegDomiciliarStep4Fragment instance) {
    // A null target fails fast here, with a clear message, before the field write is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
