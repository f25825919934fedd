/*
 * Implements step-three navigation by delegating to the shared container navigator: forward
 * selects the Step4 screen, back forwards the back press.
 */
package br.com.welsario.fragments.regindividual.step3.router

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator

class RegIndividualStep3FragmentRouter(private val navigator: RegIndividualNavigator) : RegIndividualStep3Router {

    override fun showRegIndividualStep4() {
        this.navigator.setScreen(RegIndividualNavigator.RegIndividualScreen.Step4)
    }

    override fun onClickBack() {
        this.navigator.onBackPressed()
    }
}
