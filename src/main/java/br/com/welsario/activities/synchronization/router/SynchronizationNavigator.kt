/*
 * Performs the screen change from the synchronization activity: it starts MainActivity, then
 * finishes the current activity so it leaves the back stack.
 */
package br.com.welsario.activities.synchronization.router

import android.content.Intent

import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.synchronization.SynchronizationActivity

class SynchronizationNavigator(private val activity: SynchronizationActivity) {

    fun openMainActivity() {
        val intent = Intent(activity, MainActivity::class.java)
        // TASK_ON_HOME works only together with NEW_TASK; it places the new task above home, so
        // back from there returns to the home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        activity.startActivity(intent)
        activity.finish()
    }

    companion object {
        private val TAG = SynchronizationNavigator::class.java.simpleName
    }
}
