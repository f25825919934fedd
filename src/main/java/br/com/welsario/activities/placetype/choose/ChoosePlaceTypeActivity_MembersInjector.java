/*
 * Fills the presenter and adapter fields of a ChoosePlaceTypeActivity from two providers passed in
 * at construction, with create as a static shortcut for the constructor. injectMembers rejects a
 * null activity and then asks each provider for a value, so whether the activity receives a shared
 * or a new object depends entirely on those providers.
 */
package br.com.welsario.activities.placetype.choose;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePlaceTypeActivity_MembersInjector
    implements MembersInjector<ChoosePlaceTypeActivity> {
  private final Provider<ChoosePlaceTypePresenter> presenterProvider;
  private final Provider<ChoosePlaceTypeAdapter> adapterProvider;

  public ChoosePlaceTypeActivity_MembersInjector(
      Provider<ChoosePlaceTypePresenter> presenterProvider,
      Provider<ChoosePlaceTypeAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ChoosePlaceTypeActivity> create(
      Provider<ChoosePlaceTypePresenter> presenterProvider, 
      Provider<ChoosePlaceTypeAdapter> adapterProvider) {
    return new ChoosePlaceTypeActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ChoosePlaceTypeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the adapter, so if the adapter provider throws, the
    // presenter is already set and the adapter is not.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
