/*
 * Implements ChoosePlaceTypeRouter by passing each of its three calls straight to
 * ChoosePlaceTypeNavigator, keeping intent handling out of the presenter.
 */
package br.com.welsario.activities.placetype.choose.route

import br.com.welsario.model.PlaceType

class ChoosePlaceTypeActivityRouter(private val navigator: ChoosePlaceTypeNavigator): ChoosePlaceTypeRouter {
    override fun setResultAndCloseActivity(placeType: PlaceType) {
        navigator.setResultAndCloseActivity(placeType)
    }

    override fun openMainActivity() {
        navigator.openMainActivity()
    }

    override fun cancelAndCloseActivity() {
        navigator.cancelAndCloseActivity()
    }

}
