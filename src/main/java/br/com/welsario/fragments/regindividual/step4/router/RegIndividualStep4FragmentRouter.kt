/*
 * Carries out step-4 navigation by passing it to the shared RegIndividualNavigator: moving forward
 * selects the Step5 screen, and going back delegates to the navigator's back handling.
 */
package br.com.welsario.fragments.regindividual.step4.router

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator

class RegIndividualStep4FragmentRouter(private val navigator: RegIndividualNavigator) : RegIndividualStep4Router {
    override fun showRegIndividualStep5() {
        navigator.setScreen(RegIndividualNavigator.RegIndividualScreen.Step5)
    }

    override fun onClickBack() {
        navigator.onBackPressed()
    }
}
