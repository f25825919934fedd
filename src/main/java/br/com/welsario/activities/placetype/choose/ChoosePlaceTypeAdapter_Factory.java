/*
 * Builds a new ChoosePlaceTypeAdapter with its no-argument constructor on every get call and
 * passes it through the stored MembersInjector before returning it.
 */
package br.com.welsario.activities.placetype.choose;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChoosePlaceTypeAdapter_Factory implements Factory<ChoosePlaceTypeAdapter> {
  private final MembersInjector<ChoosePlaceTypeAdapter> choosePlaceTypeAdapterMembersInjector;

  public ChoosePlaceTypeAdapter_Factory(
      MembersInjector<ChoosePlaceTypeAdapter> choosePlaceTypeAdapterMembersInjector) {
    this.choosePlaceTypeAdapterMembersInjector = choosePlaceTypeAdapterMembersInjector;
  }

  @Override
  public ChoosePlaceTypeAdapter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so a no-op injector yields the adapter exactly as constructed.
    return MembersInjectors.injectMembers(
        choosePlaceTypeAdapterMembersInjector, new ChoosePlaceTypeAdapter());
  }

  public static Factory<ChoosePlaceTypeAdapter> create(
      MembersInjector<ChoosePlaceTypeAdapter> choosePlaceTypeAdapterMembersInjector) {
    return new ChoosePlaceTypeAdapter_Factory(choosePlaceTypeAdapterMembersInjector);
  }
}
