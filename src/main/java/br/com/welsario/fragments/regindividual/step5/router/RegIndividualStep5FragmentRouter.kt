/*
 * Implements the step-five router by delegating to the shared registration navigator: next sets
 * the Step6 screen, and back forwards a back press.
 */
package br.com.welsario.fragments.regindividual.step5.router

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator

class RegIndividualStep5FragmentRouter(private val navigator: RegIndividualNavigator): RegIndividualStep5Router {

    override fun showRegIndividualStep6() {
        navigator.setScreen(RegIndividualNavigator.RegIndividualScreen.Step6)
    }

    override fun onClickBack() {
        navigator.onBackPressed()
    }
}
