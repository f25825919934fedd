package br.com.welsario.di.modules

import android.content.Context

import br.com.welsario.application.ACSApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * A module to provide the application as Context
 */

@Module
class ApplicationDIModule(private val application: ACSApplication) {

  /**
   * Exposes the application itself, so this Context lasts as long as the app.
   */
  @Provides @Singleton fun provideContext(): Context {
    return application
  }

}
