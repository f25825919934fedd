/*
 * Maps step 3 navigation requests onto the shared RegDomiciliarNavigator. Going forward jumps
 * straight to step 4, and going back hands off to the navigator's back handling.
 */
package br.com.welsario.fragments.regdomiciliar.step3.router

import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator

class RegDomiciliarStep3FragmentRouter(private val navigator: RegDomiciliarNavigator) : RegDomiciliarStep3Router {
    override fun showRegDomiciliarStep4() {
        navigator.setScreen(RegDomiciliarNavigator.RegDomiciliarScreen.Step4)
    }

    override fun onClickBack() {
        navigator.onBackPressed()
    }
}
