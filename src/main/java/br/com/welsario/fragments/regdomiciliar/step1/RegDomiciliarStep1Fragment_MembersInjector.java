/*
 * Sets the presenter field of a RegDomiciliarStep1Fragment to the object its provider returns,
 * letting the step-1 component supply the fragment's presenter.
 */
package br.com.welsario.fragments.regdomiciliar.step1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegDomiciliarStep1Fragment_MembersInjector implements MembersInjector<RegDomiciliarStep1Fragment> {
  private final Provider<RegDomiciliarStep1Presenter> presenterProvider;

  public RegDomiciliarStep1Fragment_MembersInjector(Provider<RegDomiciliarStep1Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegDomiciliarStep1Fragment> create(
      Provider<RegDomiciliarStep1Presenter> presenterProvider) {
    return new RegDomiciliarStep1Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegDomiciliarStep1Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call; the step-1 component passes a DoubleCheck-wrapped
    // provider, so repeated injections of one fragment reuse the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
