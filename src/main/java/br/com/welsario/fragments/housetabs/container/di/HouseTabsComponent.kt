/*
 * Dagger component that builds the house-tabs graph on top of ApplicationComponent, scoped per
 * activity. It injects HouseTabsActivity and exposes its HouseTabsNavigator, so components that
 * depend on it, such as the families one, can reach it.
 */
package br.com.welsario.fragments.housetabs.container.di

import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity
import br.com.welsario.fragments.housetabs.container.router.HouseTabsNavigator
import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(dependencies = [(ApplicationComponent::class)], modules = [(HouseTabsModule::class)])
interface HouseTabsComponent {

    fun inject(item: HouseTabsActivity)

    fun provideAuthorizationNavigator(): HouseTabsNavigator

    @Component.Builder
    interface Builder {
        /**
         * The activity bound here is the one HouseTabsModule.navigator receives.
         */
        @BindsInstance
        fun target(target: HouseTabsActivity): Builder
        fun parent(parent: ApplicationComponent): Builder
        fun module(module: HouseTabsModule): Builder
        fun build(): HouseTabsComponent
    }

}
