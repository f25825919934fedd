/*
 * Navigation actions the presenter can request, kept apart from Android classes.
 */
package br.com.welsario.activities.placetype.choose.route

import br.com.welsario.model.PlaceType

interface ChoosePlaceTypeRouter {
    fun openMainActivity()
    fun setResultAndCloseActivity(placeType: PlaceType)
    fun cancelAndCloseActivity()
}
