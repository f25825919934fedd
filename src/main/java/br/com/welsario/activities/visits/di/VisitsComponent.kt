/*
 * Builds the per-activity Dagger graph for the visits screen on top of the application graph,
 * binds the activity instance so VisitsModule can receive it, and injects the activity's
 * dependencies.
 */
package br.com.welsario.activities.visits.di

import br.com.welsario.activities.visits.VisitsActivity
import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent
import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [VisitsModule::class])
interface VisitsComponent {

    fun inject(visitsActivity: VisitsActivity)

    @Component.Builder
    interface Builder {

        fun module(module: VisitsModule): Builder

        // Required: Dagger's build() throws if no parent component was set, while the module may
        // be left out because it has a no-argument constructor.
        fun parent(applicationComponent: ApplicationComponent): Builder

        @BindsInstance
        fun target(visitsActivity: VisitsActivity): Builder

        fun build(): VisitsComponent
    }
}
