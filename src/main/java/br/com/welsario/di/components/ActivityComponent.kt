package br.com.welsario.di.components

import android.app.Activity

import br.com.welsario.di.PerActivity
import br.com.welsario.di.modules.ActivityModule

import dagger.Component

/**
 * A base component upon which fragment's components may depend.
 * Fragment components can use the activity() exposed by this component.
 */
@PerActivity
@Component(
  dependencies = arrayOf(ApplicationComponent::class),
  modules = arrayOf(ActivityModule::class)
)
/**
 * Building it needs an ApplicationComponent. The Activity comes from the ActivityModule instance
 * passed in.
 */
interface ActivityComponent {
  //Exposed to sub-graphs.
  fun activity(): Activity
}
