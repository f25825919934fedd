/*
 * Implements the step-8 router by passing each call straight to the container's
 * RegIndividualNavigator. Step 1 is chosen through setScreen, going back uses onBackPressed, and
 * closing hands the register on unchanged.
 */
package br.com.welsario.fragments.regindividual.step8.router

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.model.IndividualRegister

class RegIndividualStep8FragmentRouter(private val navigator: RegIndividualNavigator) :
        RegIndividualStep8Router {

    override fun showRegIndividualStep1() {
        navigator.setScreen(RegIndividualNavigator.RegIndividualScreen.Step1)
    }

    override fun onClickBack() {
        navigator.onBackPressed()
    }

    override fun closeCadastroIndividual(it: IndividualRegister) {
        navigator.closeCadastroIndividual(it)
    }

}
