/*
 * Sets a step-three fragment's presenter field from the provider given at construction. The
 * provider is asked again on every injectMembers call, so whether fragments share one presenter
 * depends only on that provider.
 */
package br.com.welsario.fragments.regindividual.step3;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegIndividualStep3Fragment_MembersInjector implements MembersInjector<RegIndividualStep3Fragment> {
  private final Provider<RegIndividualStep3Presenter> presenterProvider;

  public RegIndividualStep3Fragment_MembersInjector(Provider<RegIndividualStep3Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegIndividualStep3Fragment> create(
      Provider<RegIndividualStep3Presenter> presenterProvider) {
    return new RegIndividualStep3Fragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegIndividualStep3Fragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked, so a
    // null target never causes a presenter to be built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
