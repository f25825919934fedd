/*
 * Sets the presenter field of a RegIndividualStep1Fragment from a presenter provider. The step-1
 * component creates one such injector and hands every fragment passed to its inject method to
 * injectMembers.
 */
package br.com.welsario.fragments.regindividual.step1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegIndividualStep1Fragment_MembersInjector implements MembersInjector<RegIndividualStep1Fragment> {
  private final Provider<RegIndividualStep1Presenter> presenterProvider;

  public RegIndividualStep1Fragment_MembersInjector(Provider<RegIndividualStep1Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegIndividualStep1Fragment> create(Provider<RegIndividualStep1Presenter> presenterProvider) {
    return new RegIndividualStep1Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegIndividualStep1Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call. The component passes in a caching provider, so
    // repeated injections from one component receive the same presenter.
    instance.presenter = presenterProvider.get();
  }
}
