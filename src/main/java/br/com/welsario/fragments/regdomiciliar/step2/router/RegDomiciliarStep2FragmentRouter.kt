/*
 * Turns step 2 navigation requests into calls on the shared RegDomiciliarNavigator. It can move to
 * step 3 or step 4 by screen value, go back, or close with a finished record.
 */
package br.com.welsario.fragments.regdomiciliar.step2.router

import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator
import br.com.welsario.model.CadastroDomiciliar

class RegDomiciliarStep2FragmentRouter(private val navigator: RegDomiciliarNavigator) : RegDomiciliarStep2Router {
    override fun showRegDomiciliarStep4() {
        navigator.setScreen(RegDomiciliarNavigator.RegDomiciliarScreen.Step4)
    }

    override fun showRegDomiciliarStep3() {
        navigator.setScreen(RegDomiciliarNavigator.RegDomiciliarScreen.Step3)
    }

    override fun onClickBack() {
        navigator.onBackPressed()
    }

    /**
     * Passes the record on unchanged; what closing does is left to the navigator.
     */
    override fun closeCadastroDomiciliar(it: CadastroDomiciliar) {
        navigator.closeCadastroDomiciliar(it)
    }
}
