/*
 * Carries out step one's navigation by passing each call to the shared RegIndividualNavigator.
 * Moving forward selects the Step2 screen, back uses the navigator's own back handling, and
 * closing hands the finished IndividualRegister through unchanged.
 */
package br.com.welsario.fragments.regindividual.step1.router

import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.model.IndividualRegister

class RegIndividualStep1FragmentRouter(
        private val navigator: RegIndividualNavigator) : RegIndividualStep1Router {

    //region RegIndividualStep1Router implementation

    override fun showRegIndividualStep2() {
        navigator.setScreen(RegIndividualNavigator.RegIndividualScreen.Step2)
    }

    override fun onClickBack() {
        navigator.onBackPressed()
    }

    override fun closeCadastroIndividual(it: IndividualRegister) {
        navigator.closeCadastroIndividual(it)
    }

    //endregion
}
