/*
 * Dagger component for LauncherActivity, scoped @PerActivity and layered on ApplicationComponent.
 * Its builder takes the parent, the module and the activity instance, which @BindsInstance hands
 * to LauncherModule's navigator provider.
 */
package br.com.welsario.activities.launcher.di

import br.com.welsario.activities.launcher.LauncherActivity
import br.com.welsario.di.PerActivity
import br.com.welsario.di.components.ApplicationComponent

import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(
    dependencies = [ApplicationComponent::class],
    modules = [LauncherModule::class]
)
interface LauncherComponent {
    fun inject(activity: LauncherActivity)

    @Component.Builder
    interface Builder {
        fun build(): LauncherComponent
        fun module(module: LauncherModule): Builder
        fun parent(parent: ApplicationComponent): Builder
        @BindsInstance
        fun target(target: LauncherActivity): Builder
    }
}
