/*
 * Starts the next screen from the launcher: each open method builds an explicit Intent for one
 * target activity, adds the same task flag, starts it and then finishes the launcher activity it
 * holds.
 */
package br.com.welsario.activities.launcher.router

import android.content.Intent

import br.com.welsario.activities.launcher.LauncherActivity
import br.com.welsario.activities.login.LoginActivity
import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.synchronization.SynchronizationActivity

class LauncherNavigator(private val activity: LauncherActivity) {

    companion object {
        private val TAG: String = LauncherNavigator::class.java.simpleName
    }

    fun openMainActivity() {
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        activity.startActivity(intent)
        // Finishing right after starting removes the launcher from the back stack, so pressing
        // back in the new screen does not return to it.
        activity.finish()
    }

    fun openLoginActivity() {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        activity.startActivity(intent)
        activity.finish()
    }

    fun openSynchronizationActivity() {
        val intent = Intent(activity, SynchronizationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        activity.startActivity(intent)
        activity.finish()
    }
}
