/*
 * Defines the per-activity graph that injects MainActivity. It is assembled through Builder from a
 * parent ApplicationComponent, a MainModule and the activity instance.
 */
package br.com.welsario.di.components

import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.main.di.MainModule
import br.com.welsario.di.PerActivity

import dagger.BindsInstance
import dagger.Component

/**
 * A component whose lifetime is the life of the activity.
 */
@PerActivity
@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(MainModule::class))
interface MainComponent {

  fun inject(item: MainActivity)

  @Component.Builder
  interface Builder {

    fun parent(parentComponent: ApplicationComponent): Builder

    // Puts the given MainActivity into the graph, so bindings here can receive it as a dependency.
    @BindsInstance
    fun target(target: MainActivity): Builder

    fun module(module: MainModule): Builder

    fun build(): MainComponent
  }
}
