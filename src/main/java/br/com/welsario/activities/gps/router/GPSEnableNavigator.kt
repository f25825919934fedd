/*
 * Screen moves for the GPS prompt: one opens the system location settings, the other ends the
 * prompt and reports RESULT_OK.
 */
package br.com.welsario.activities.gps.router

import android.app.Activity
import android.content.Intent
import android.provider.Settings

import br.com.welsario.activities.gps.GPSEnableActivity

class GPSEnableNavigator(private val activity: GPSEnableActivity) {

    fun openLocationSettings() {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    fun close() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
