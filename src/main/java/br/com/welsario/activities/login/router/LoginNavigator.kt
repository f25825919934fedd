/*
 * Starts the screens that follow login, and each time finishes the LoginActivity it was built with
 * so that login leaves the back stack.
 */
package br.com.welsario.activities.login.router

import android.content.Intent

import br.com.welsario.activities.login.LoginActivity
import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.synchronization.SynchronizationActivity

class LoginNavigator(private val activity: LoginActivity) {

    companion object {
        private val TAG = LoginNavigator::class.java.getSimpleName()
    }

    fun openMainActivity() {
        val intent = Intent(activity, MainActivity::class.java)
        // NEW_TASK with TASK_ON_HOME puts the target in a fresh task above the home screen, so
        // Back from it goes home instead of to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        activity.startActivity(intent)
        activity.finish()
    }

    fun openSynchronizationActivity() {
        val intent = Intent(activity, SynchronizationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME)
        activity.startActivity(intent)
        activity.finish()
    }
}
