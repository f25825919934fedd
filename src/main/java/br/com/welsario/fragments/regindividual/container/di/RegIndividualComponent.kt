/*
 * Dagger component for the individual registration activity, scoped per activity and built on
 * ApplicationComponent, which has to expose the ACSApiComm and DaoFactory that RegIndividualModule
 * needs. The builder binds the activity instance so that providers can receive it, and inject
 * fills the activity's fields. provideAuthorizationNavigator returns the same scoped navigator
 * that the router uses.
 */
package br.com.welsario.fragments.regindividual.container.di

import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator

import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(dependencies = [ApplicationComponent::class], modules = [(RegIndividualModule::class)])
interface RegIndividualComponent {

    fun provideAuthorizationNavigator(): RegIndividualNavigator

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun target(activity: RegIndividualActivity): Builder

        fun parent(applicationComponent: ApplicationComponent): Builder
        fun module(regIndividualModule: RegIndividualModule): Builder
        fun build(): RegIndividualComponent
    }

    fun inject(regIndividualActivity: RegIndividualActivity)

}
