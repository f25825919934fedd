package br.com.welsario.activities.main.router

import android.content.Intent
import android.net.Uri

import br.com.welsario.R
import br.com.welsario.activities.main.MainActivity

class MainNavigator(private val activity: MainActivity) {

    /**
     * Called after logout cleared the stored user: closes every screen of the app, so the next
     * start goes through the launcher to the login.
     */
    fun closeApp() {
        activity.finishAffinity()
    }

    /**
     * The app has no map screen of its own: the location is shown by a map app.
     */
    fun showMapView() {
        activity.executeIntent(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")), R.string.title_map, R.string.message_no_map_app)
    }
}
