/*
 * Sets a step-four fragment's presenter field from the provider given at construction. The
 * provider is asked again on every injectMembers call, so whether fragments share one presenter
 * depends only on that provider.
 */
package br.com.welsario.fragments.regindividual.step4;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegIndividualStep4Fragment_MembersInjector implements MembersInjector<RegIndividualStep4Fragment> {
  private final Provider<RegIndividualStep4Presenter> presenterProvider;

  public RegIndividualStep4Fragment_MembersInjector(Provider<RegIndividualStep4Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegIndividualStep4Fragment> create(
      Provider<RegIndividualStep4Presenter> presenterProvider) {
    return new RegIndividualStep4Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegIndividualStep4Fragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked, so a
    // null target never causes a presenter to be built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
