/*
 * Fills a ChoosePlaceActivity's presenter and adapter fields from two providers that are fixed
 * when the injector is constructed.
 */
package br.com.welsario.activities.place.choose;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePlaceActivity_MembersInjector implements MembersInjector<ChoosePlaceActivity> {
  private final Provider<ChoosePlacePresenter> presenterProvider;

  private final Provider<ChoosePlaceAdapter> adapterProvider;

  public ChoosePlaceActivity_MembersInjector(
      Provider<ChoosePlacePresenter> presenterProvider,
      Provider<ChoosePlaceAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChoosePlaceActivity> create(
      Provider<ChoosePlacePresenter> presenterProvider,
      Provider<ChoosePlaceAdapter> adapterProvider) {
    return new ChoosePlaceActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChoosePlaceActivity instance) {
    // A null activity fails with NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, so they must be visible to this package. The presenter is set
    // before the adapter. Each field gets whatever its provider returns on this call, so with an
    // unscoped adapter provider every injection gets a new adapter.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
