/*
 * Declares the activity-scoped Dagger graph for one InconsistenciesActivity, built on
 * ApplicationComponent plus InconsistenciesModule. It injects the activity and exposes the
 * navigator, so dependent components such as the report fragment's can reach the same instance.
 */
package br.com.welsario.fragments.inconsistencies.container.di

import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity
import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesNavigator

import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class],
    modules = [InconsistenciesModule::class])
interface InconsistenciesComponent {

    fun inject(item: InconsistenciesActivity)
    fun provideAuthorizationNavigator(): InconsistenciesNavigator

    @Component.Builder
    interface Builder {
        fun build(): InconsistenciesComponent

        fun module(module: InconsistenciesModule): Builder

        fun parent(applicationComponent: ApplicationComponent): Builder

        /**
         * Binds the activity itself into the graph, which the module's navigator provider needs.
         */
        @BindsInstance
        fun target(activity: InconsistenciesActivity): Builder
    }
}
