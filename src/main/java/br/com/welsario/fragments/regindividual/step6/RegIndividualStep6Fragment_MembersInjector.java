/*
 * Sets a step-six fragment's presenter field so a component can fill in a fragment it did not
 * create. create only wraps the provider, and injectMembers does the assignment on each call.
 */
package br.com.welsario.fragments.regindividual.step6;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegIndividualStep6Fragment_MembersInjector implements MembersInjector<RegIndividualStep6Fragment> {
  private final Provider<RegIndividualStep6Presenter> presenterProvider;

  public RegIndividualStep6Fragment_MembersInjector(Provider<RegIndividualStep6Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegIndividualStep6Fragment> create(Provider<RegIndividualStep6Presenter> presenterProvider) {
      return new RegIndividualStep6Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegIndividualStep6Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection. With the component's cached provider,
    // repeated injections receive the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
