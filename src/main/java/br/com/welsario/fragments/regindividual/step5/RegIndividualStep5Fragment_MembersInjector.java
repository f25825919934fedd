/*
 * Sets a step-five fragment's presenter field so a component can fill in a fragment it did not
 * create. create only wraps the provider, and injectMembers does the assignment on each call.
 */
package br.com.welsario.fragments.regindividual.step5;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegIndividualStep5Fragment_MembersInjector implements MembersInjector<RegIndividualStep5Fragment> {
  private final Provider<RegIndividualStep5Presenter> presenterProvider;

  public RegIndividualStep5Fragment_MembersInjector(Provider<RegIndividualStep5Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegIndividualStep5Fragment> create(Provider<RegIndividualStep5Presenter> presenterProvider) {
      return new RegIndividualStep5Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegIndividualStep5Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection. With the component's cached provider,
    // repeated injections receive the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
