/*
 * Sets the presenter field of a RegIndividualStep2Fragment from a presenter provider. The step-2
 * component creates one such injector and hands every fragment passed to its inject method to
 * injectMembers.
 */
package br.com.welsario.fragments.regindividual.step2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegIndividualStep2Fragment_MembersInjector implements MembersInjector<RegIndividualStep2Fragment> {
  private final Provider<RegIndividualStep2Presenter> presenterProvider;

  public RegIndividualStep2Fragment_MembersInjector(Provider<RegIndividualStep2Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegIndividualStep2Fragment> create(Provider<RegIndividualStep2Presenter> presenterProvider) {
    return new RegIndividualStep2Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegIndividualStep2Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call. The component passes in a caching provider, so
    // repeated injections from one component receive the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
