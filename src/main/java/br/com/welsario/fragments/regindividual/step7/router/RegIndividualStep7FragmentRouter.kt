/*
 * Turns step seven's navigation requests into calls on the shared registration navigator: forward
 * selects the step eight screen, and back delegates the back press.
 */
package br.com.welsario.fragments.regindividual.step7.router

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator

class RegIndividualStep7FragmentRouter(private val navigator: RegIndividualNavigator) : RegIndividualStep7Router {

    override fun showRegIndividualStep8() {
        navigator.setScreen(RegIndividualNavigator.RegIndividualScreen.Step8)
    }

    override fun onClickBack() {
        navigator.onBackPressed()
    }

}
