/*
 * Fills the presenter field of a step-seven fragment from the provider it was given. The component
 * builds one injector and calls injectMembers for each fragment it receives.
 */
package br.com.welsario.fragments.regindividual.step7;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegIndividualStep7Fragment_MembersInjector implements MembersInjector<RegIndividualStep7Fragment> {
  private final Provider<RegIndividualStep7Presenter> presenterProvider;

  public RegIndividualStep7Fragment_MembersInjector(Provider<RegIndividualStep7Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegIndividualStep7Fragment> create(Provider<RegIndividualStep7Presenter> presenterProvider) {
    return new RegIndividualStep7Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegIndividualStep7Fragment instance) {
    // A null fragment fails at once with NullPointerException, and the provider is never asked for
    // a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
