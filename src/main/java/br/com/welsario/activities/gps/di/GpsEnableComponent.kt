/*
 * Dagger component for GPSEnableActivity, scoped @PerActivity and built on ApplicationComponent
 * for bindings it lacks, such as ACSApiComm. The builder takes the parent, the module and the
 * activity itself through @BindsInstance. inject then fills the activity's presenter field.
 */
package br.com.welsario.activities.gps.di

import br.com.welsario.activities.gps.GPSEnableActivity
import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent

import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [GPSEnableModule::class]
)
interface GpsEnableComponent {
    fun inject(activity: GPSEnableActivity)

    @Component.Builder
    interface Builder {
        fun build(): GpsEnableComponent
        fun module(module: GPSEnableModule): Builder
        fun parent(parent: ApplicationComponent): Builder
        @BindsInstance
        fun target(target: GPSEnableActivity): Builder
    }
}
