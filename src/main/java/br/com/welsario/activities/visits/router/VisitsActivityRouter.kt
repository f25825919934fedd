/*
 * Implements VisitsRouter by forwarding each call unchanged to VisitsNavigator, so the presenter
 * depends on the interface while the navigator does the Android work.
 */
package br.com.welsario.activities.visits.router

class VisitsActivityRouter(private val navigator: VisitsNavigator) :
    VisitsRouter {

    override fun openSynchronizationActivity() {
        navigator.openSynchronizationActivity()
    }

    override fun openMainActivity() {
        navigator.openMainActivity()
    }

    override fun openLoginActivity() {
        navigator.openLoginActivity()
    }

    override fun closeActivity() {
        navigator.closeActivity()
    }
}
