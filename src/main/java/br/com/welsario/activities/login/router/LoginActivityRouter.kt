/*
 * Implements LoginRouter by forwarding each call unchanged to LoginNavigator, which starts the
 * activities.
 */
package br.com.welsario.activities.login.router

class LoginActivityRouter(private val navigator: LoginNavigator) : LoginRouter {

    override fun openMainActivity() {
        navigator.openMainActivity()
    }

    override fun openSynchronizationActivity() {
        navigator.openSynchronizationActivity()
    }

}
