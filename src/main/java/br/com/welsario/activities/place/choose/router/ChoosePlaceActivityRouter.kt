/*
 * Implements ChoosePlaceRouter by passing each of its three calls, unchanged, to a
 * ChoosePlaceNavigator that does the activity work.
 */
package br.com.welsario.activities.place.choose.router

import br.com.welsario.model.Place

class ChoosePlaceActivityRouter(
    private val navigator: ChoosePlaceNavigator
) : ChoosePlaceRouter {

    override fun setResultAndCloseActivity(place: Place) {
        navigator.setResultAndCloseActivity(place)
    }

    override fun openMainActivity() {
        navigator.openMainActivity()
    }

    override fun cancelAndCloseActivity() {
        navigator.cancelAndCloseActivity()
    }
}
