/*
 * This is the per-activity Dagger graph for the neighborhood screen, built on ApplicationComponent
 * and NeighborhoodModule. Its builder takes the parent, the module and the activity, which
 * @BindsInstance makes available to the navigator provider; inject then fills the activity's
 * fields.
 */
package br.com.welsario.activities.neighborhood.di

import br.com.welsario.activities.neighborhood.NeighborhoodActivity
import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent
import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [NeighborhoodModule::class])
interface NeighborhoodComponent {

    fun inject(activity: NeighborhoodActivity)

    @Component.Builder
    interface Builder {

        fun parent(parent: ApplicationComponent): NeighborhoodComponent.Builder

        fun module(module: NeighborhoodModule): NeighborhoodComponent.Builder

        fun build(): NeighborhoodComponent

        @BindsInstance
        fun target(target: NeighborhoodActivity): NeighborhoodComponent.Builder
    }
}
