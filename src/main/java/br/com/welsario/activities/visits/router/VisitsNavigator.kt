/*
 * Carries out the visits screen's navigation through the injected activity. Each open method
 * starts its target activity and then finishes the visits activity, and closeActivity only
 * finishes it.
 */
package br.com.welsario.activities.visits.router

import android.content.Intent
import br.com.welsario.activities.login.LoginActivity
import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.synchronization.SynchronizationActivity
import br.com.welsario.activities.visits.VisitsActivity

class VisitsNavigator(private val activity: VisitsActivity) {

    fun openMainActivity() {
        val intent = Intent(activity, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        }
        activity.startActivity(intent)
        // Finishing right after startActivity removes the visits screen from the back stack, so
        // Back from the target does not return here.
        activity.finish()
    }

    fun openLoginActivity() {
        val intent = Intent(activity, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    fun openSynchronizationActivity() {
        val intent = Intent(activity, SynchronizationActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        }
        activity.startActivity(intent)
        activity.finish()
    }

    fun closeActivity() {
        activity.finish()
    }

    companion object {
        private val TAG: String = VisitsNavigator::class.java.simpleName
    }
}
