/*
 * Dagger component that builds the place-type screen's graph, scoped per activity, from
 * ChoosePlaceTypeModule and what ApplicationComponent exposes. The builder is given the activity,
 * the parent component and the module before build, and inject fills the activity's fields.
 */
package br.com.welsario.activities.placetype.choose.di

import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeActivity
import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent

import dagger.BindsInstance
import dagger.Component

/**
 * This component injects dependencies into ChoosePlaceTypeActivity
 */
@PerActivity
@Component(dependencies = [(ApplicationComponent::class)], modules = [(ChoosePlaceTypeModule::class)])
interface ChoosePlaceTypeComponent {

    @Component.Builder
    interface Builder {
        /**
         * The activity bound here is the one the module's navigator provider receives.
         */
        @BindsInstance
        fun target(target: ChoosePlaceTypeActivity): Builder

        //Set the dependencies
        fun parent(parent: ApplicationComponent): Builder

        fun module(module: ChoosePlaceTypeModule): Builder

        fun build(): ChoosePlaceTypeComponent
    }

    fun inject(activity: ChoosePlaceTypeActivity)
}
