/*
 * Fills the presenter field of a step-eight fragment from the provider it was given. The component
 * builds one injector and calls injectMembers for each fragment it receives.
 */
package br.com.welsario.fragments.regindividual.step8;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegIndividualStep8Fragment_MembersInjector implements MembersInjector<RegIndividualStep8Fragment> {
  private final Provider<RegIndividualStep8Presenter> presenterProvider;

  public RegIndividualStep8Fragment_MembersInjector(Provider<RegIndividualStep8Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegIndividualStep8Fragment> create(Provider<RegIndividualStep8Presenter> presenterProvider) {
    return new RegIndividualStep8Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegIndividualStep8Fragment instance) {
    // A null fragment fails at once with NullPointerException, and the provider is never asked for
    // a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
