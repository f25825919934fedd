/*
 * Implements the step 1 routing contract by forwarding each call to the shared
 * RegDomiciliarNavigator. Moving forward sets the Step2 screen, and going back uses the
 * navigator's own back handling.
 */
package br.com.welsario.fragments.regdomiciliar.step1.router

import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator

class RegDomiciliarStep1FragmentRouter(private val navigator: RegDomiciliarNavigator) : RegDomiciliarStep1Router {

    override fun showRegDomiciliarStep2() {
        navigator.setScreen(RegDomiciliarNavigator.RegDomiciliarScreen.Step2)
    }

    override fun onClickBack() {
        navigator.onBackPressed()
    }

    override fun showChoosePlaceActivity() {
        navigator.showChoosePlaceActivity()
    }

    override fun showChoosePlaceTypeActivity() {
        navigator.showChoosePlaceTypeActivity()
    }

}
