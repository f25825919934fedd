/*
 * Declares the three destinations the launcher can navigate to next.
 */
package br.com.welsario.activities.launcher.router

interface LauncherRouter {

    fun openMainActivity()

    fun openLoginActivity()

    fun openSynchronizationActivity()
}
