/*
 * Implements LauncherRouter by forwarding each of its three navigation calls unchanged to the
 * LauncherNavigator it is given.
 */
package br.com.welsario.activities.launcher.router

class LauncherActivityRouter(private val navigator: LauncherNavigator) : LauncherRouter {

    override fun openSynchronizationActivity() {
        navigator.openSynchronizationActivity()
    }

    override fun openMainActivity() {
        navigator.openMainActivity()
    }

    override fun openLoginActivity() {
        navigator.openLoginActivity()
    }

}
