/*
 * Routes step 6 of the individual registration: going forward sets the shared
 * RegIndividualNavigator to the Step7 screen, and going back calls the navigator's onBackPressed.
 */
package br.com.welsario.fragments.regindividual.step6.router

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator

class RegIndividualStep6FragmentRouter(private val navigator: RegIndividualNavigator) : RegIndividualStep6Router {


    override fun showRegIndividualStep7() {
        navigator.setScreen(RegIndividualNavigator.RegIndividualScreen.Step7)
    }

    /**
     * Volta uma tela.
     */
    override fun onClickBack() {
        navigator.onBackPressed()
    }

}
