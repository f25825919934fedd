/*
 * Declares the three exits of the choose-place screen: return a place, open the main screen, or
 * cancel.
 */
package br.com.welsario.activities.place.choose.router

import br.com.welsario.model.Place

interface ChoosePlaceRouter {
    fun setResultAndCloseActivity(place: Place)
    fun openMainActivity()
    fun cancelAndCloseActivity()
}
