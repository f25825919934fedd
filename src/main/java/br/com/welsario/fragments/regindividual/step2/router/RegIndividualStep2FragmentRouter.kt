/*
 * Turns step two's navigation requests into calls on the shared RegIndividualNavigator. Moving
 * forward selects the Step3 screen, and back uses the navigator's own back handling.
 */
package br.com.welsario.fragments.regindividual.step2.router

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator

class RegIndividualStep2FragmentRouter(
        private val navigator: RegIndividualNavigator) : RegIndividualStep2Router {

    //region RegIndividualStep2Router implementation

    override fun showRegIndividualStep3() {
        navigator.setScreen(RegIndividualNavigator.RegIndividualScreen.Step3)
    }

    override fun onClickBack() {
        navigator.onBackPressed()
    }

    //endregion
}
