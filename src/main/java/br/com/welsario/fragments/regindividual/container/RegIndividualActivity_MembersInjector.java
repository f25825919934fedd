/*
 * Sets an individual-registration activity's presenter field from the given provider. The
 * individual-registration component passes its DoubleCheck-wrapped presenter provider, so every
 * activity injected by one component gets the same presenter.
 */
package br.com.welsario.fragments.regindividual.container;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegIndividualActivity_MembersInjector
    implements MembersInjector<RegIndividualActivity> {
  private final Provider<RegIndividualPresenter> presenterProvider;

  public RegIndividualActivity_MembersInjector(
      Provider<RegIndividualPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegIndividualActivity> create(
      Provider<RegIndividualPresenter> presenterProvider) {
    return new RegIndividualActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegIndividualActivity instance) {
    // Null targets are refused before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
