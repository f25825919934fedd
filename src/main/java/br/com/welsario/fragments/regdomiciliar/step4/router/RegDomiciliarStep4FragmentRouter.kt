/*
 * Implements the step-4 navigation contract of the household registration flow by forwarding each
 * request to the shared RegDomiciliarNavigator. Closing hands the finished CadastroDomiciliar to
 * it, back goes to its back handling, and the step-2 and step-3 requests ask it to show those
 * screens.
 */
package br.com.welsario.fragments.regdomiciliar.step4.router

import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator
import br.com.welsario.model.CadastroDomiciliar

class RegDomiciliarStep4FragmentRouter(private val navigator: RegDomiciliarNavigator): RegDomiciliarStep4Router {


    /*
    NAVIGATION
     */

    override fun closeCadastroDomiciliar(it: CadastroDomiciliar) {
        navigator.closeCadastroDomiciliar(it)
    }

    override fun showRegDomiciliarStep3() {
        navigator.setScreen(RegDomiciliarNavigator.RegDomiciliarScreen.Step3)
    }

    override fun onClickBack(hideStep3: Boolean) {
        navigator.onBackPressed()
    }

    override fun showRegDomiciliarStep2() {
        navigator.setScreen(RegDomiciliarNavigator.RegDomiciliarScreen.Step2)
    }

}
