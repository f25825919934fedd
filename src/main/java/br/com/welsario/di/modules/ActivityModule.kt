package br.com.welsario.di.modules

import android.app.Activity

import br.com.welsario.di.PerActivity

import dagger.Module
import dagger.Provides

/**
 * A base module to expose the activity to dependents.
 */
@Module
class ActivityModule(private val activity: Activity) {

  /**
   * Always returns the Activity given to the constructor.
   */
  @Provides @PerActivity internal fun activity(): Activity {
    return activity
  }

}
