/*
 * These are the navigation actions the neighborhood presenter can request, kept free of Android
 * classes.
 */
package br.com.welsario.activities.neighborhood.router

import br.com.welsario.model.Neighborhood

interface NeighborhoodRouter {
    fun openMainActivity()
    fun setResultAndCloseActivity(neighborhood: Neighborhood)
    fun cancelAndCloseActivity()
}
