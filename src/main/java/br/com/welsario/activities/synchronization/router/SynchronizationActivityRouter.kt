/*
 * Router implementation that forwards each navigation request unchanged to
 * SynchronizationNavigator.
 */
package br.com.welsario.activities.synchronization.router

class SynchronizationActivityRouter(private val navigator: SynchronizationNavigator) : SynchronizationRouter {

    override fun openMainActivity() {
        navigator.openMainActivity()
    }
}
