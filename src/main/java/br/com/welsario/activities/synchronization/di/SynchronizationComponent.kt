/*
 * Dagger component for one synchronization activity. It takes the application component as its
 * parent and builds its graph from SynchronizationModule. Call inject after build to fill the
 * activity's injected fields.
 */
package br.com.welsario.activities.synchronization.di

import br.com.welsario.activities.synchronization.SynchronizationActivity
import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent

import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [SynchronizationModule::class])
interface SynchronizationComponent {
    @Component.Builder
    interface Builder {
        fun build(): SynchronizationComponent
        fun parent(applicationComponent: ApplicationComponent): Builder
        fun module(synchronizationModule: SynchronizationModule): Builder

        /**
         * Binding the activity instance here is what lets SynchronizationModule.navigator take the
         * activity as a parameter.
         */
        @BindsInstance
        fun target(target: SynchronizationActivity): Builder
    }

    fun inject(activity: SynchronizationActivity)

}
