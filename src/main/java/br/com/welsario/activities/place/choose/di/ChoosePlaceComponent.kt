/*
 * Dagger component for the place-choosing screen. Its builder takes the activity, the module and
 * the application component, and it injects the activity.
 */
package br.com.welsario.activities.place.choose.di

import br.com.welsario.activities.place.choose.ChoosePlaceActivity
import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent

import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [(ChoosePlaceModule::class)])
interface ChoosePlaceComponent {
    fun inject(activity: ChoosePlaceActivity)


    @Component.Builder
    interface Builder {
        // The activity bound here is what the module's navigator provider receives.
        @BindsInstance
        fun target(targetActivity: ChoosePlaceActivity): Builder

        fun module(module: ChoosePlaceModule): Builder

        // Supplies the dependencies the module does not create itself.
        fun parent(component: ApplicationComponent): Builder

        fun build(): ChoosePlaceComponent
    }
}
