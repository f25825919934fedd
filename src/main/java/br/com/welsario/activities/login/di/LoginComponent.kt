/*
 * Dagger component for the login screen, scoped per activity, taking shared bindings from
 * ApplicationComponent and screen bindings from LoginModule, and inject fills LoginActivity's
 * fields.
 */
package br.com.welsario.activities.login.di

import br.com.welsario.activities.login.LoginActivity
import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent

import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [LoginModule::class]
)
interface LoginComponent {
    fun inject(activity: LoginActivity)

    @Component.Builder
    interface Builder {
        fun build(): LoginComponent
        fun module(module: LoginModule): Builder
        fun parent(parent: ApplicationComponent): Builder
        // Binds the activity itself so that LoginModule can build LoginNavigator from it.
        @BindsInstance
        fun target(target: LoginActivity): Builder
    }
}
