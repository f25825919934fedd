/*
 * Dagger component for the CNS-update screen, scoped per activity. Its builder takes the activity,
 * the module and the application component, which supplies the API client and DAO factory. The
 * built component injects the activity and exposes its navigator.
 */
package br.com.welsario.activities.updatecns.di

import br.com.welsario.activities.updatecns.UpdateCNSActivity
import br.com.welsario.activities.updatecns.router.UpdateCNSNavigator
import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent
import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(
    modules = arrayOf(
        UpdateCNSModule::class
    ),
    dependencies = arrayOf(
        ApplicationComponent::class
    )
)
interface UpdateCNSComponent {

    fun inject(item: UpdateCNSActivity)

    fun provideAuthorizationNavigator(): UpdateCNSNavigator

    @Component.Builder
    interface Builder {
        /**
         * Binds the activity into the graph, so providers such as the module's navigator can take
         * it as a parameter.
         */
        @BindsInstance
        fun target(activity: UpdateCNSActivity): Builder

        fun module(module: UpdateCNSModule): Builder

        fun parent(applicationComponent: ApplicationComponent): Builder

        fun build(): UpdateCNSComponent
    }
}
