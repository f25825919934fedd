package br.com.welsario.di.components

import android.content.Context

import br.com.welsario.di.modules.ApiModule
import br.com.welsario.di.modules.ApplicationDIModule

import dagger.Component

import javax.inject.Singleton

/**
 * A base component upon which fragment's components may depend. Activity-level components can
 * extend this component to provide contextual needs to the dependency graph.
 */
@Singleton
@Component(modules = arrayOf(ApplicationDIModule::class, ApiModule::class))
interface ApplicationComponent {

  fun context(): Context // Exposed to sub-graphs.

  /**
   * Injects members into the single ComponentHolder object from this graph.
   */
  fun inject(componentHolder: ComponentHolder)

}
