/*
 * Creates a NeighborhoodAdapter with its no-argument constructor and then runs the supplied
 * members injector on it, so each get returns a new adapter whose injected fields are already set.
 */
package br.com.welsario.activities.neighborhood;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Implementação do padrão de fábrica para instanciar um novo adaptador.
 */
public final class NeighborhoodAdapter_Factory implements Factory<NeighborhoodAdapter> {

    private final MembersInjector<NeighborhoodAdapter> neighborhoodAdapterMembersInjector;

    public NeighborhoodAdapter_Factory(MembersInjector<NeighborhoodAdapter> neighborhoodAdapterMembersInjector) {
        this.neighborhoodAdapterMembersInjector = neighborhoodAdapterMembersInjector;
    }

    @Override
    public NeighborhoodAdapter get() {
        // MembersInjectors.injectMembers returns the same instance it was given, which is why its
        // result can be returned directly.
        return MembersInjectors.injectMembers(neighborhoodAdapterMembersInjector, new NeighborhoodAdapter());
    }

    public static Factory<NeighborhoodAdapter> create(MembersInjector<NeighborhoodAdapter> neighborhoodAdapterMembersInjector) {
        return new NeighborhoodAdapter_Factory(neighborhoodAdapterMembersInjector);
    }
}
