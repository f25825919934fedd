/*
 * Implements NeighborhoodRouter by forwarding each call unchanged to NeighborhoodNavigator, which
 * keeps the activity handling behind the router interface.
 */
package br.com.welsario.activities.neighborhood.router

import br.com.welsario.model.Neighborhood

class NeighborhoodActivityRouter(private val navigator: NeighborhoodNavigator) : NeighborhoodRouter {
    override fun setResultAndCloseActivity(neighborhood: Neighborhood) = navigator.setResultAndCloseActivity(neighborhood)

    override fun openMainActivity() = navigator.openMainActivity()

    override fun cancelAndCloseActivity() = navigator.cancelAndCloseActivity()
}
