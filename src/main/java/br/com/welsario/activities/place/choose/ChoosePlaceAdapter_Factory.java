/*
 * Makes a new ChoosePlaceAdapter on every get through its no-argument constructor, runs the stored
 * members injector on it, and returns it.
 */
package br.com.welsario.activities.place.choose;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Factory para ChoosePlaceAdapter
 */
public final class ChoosePlaceAdapter_Factory implements Factory<ChoosePlaceAdapter> {
  private final MembersInjector<ChoosePlaceAdapter> choosePlaceAdapterMembersInjector;

  public ChoosePlaceAdapter_Factory(
      MembersInjector<ChoosePlaceAdapter> choosePlaceAdapterMembersInjector) {
    this.choosePlaceAdapterMembersInjector = choosePlaceAdapterMembersInjector;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public ChoosePlaceAdapter get() {
    // MembersInjectors.injectMembers returns the same instance it was given. In the component the
    // injector is a no-op, so the adapter comes back as constructed.
    return MembersInjectors.injectMembers(
        choosePlaceAdapterMembersInjector, new ChoosePlaceAdapter());
  }

  public static Factory<ChoosePlaceAdapter> create(
      MembersInjector<ChoosePlaceAdapter> choosePlaceAdapterMembersInjector) {
    return new ChoosePlaceAdapter_Factory(choosePlaceAdapterMembersInjector);
  }
}
