/*
 * Maps the container's router calls onto RegIndividualNavigator: the start request shows step 1,
 * and going back uses the navigator's back-stack handling.
 */
package br.com.welsario.fragments.regindividual.container.router

class RegIndividualActivityRouter(private val navigator: RegIndividualNavigator): RegIndividualRouter {


    override fun showStep1Screen() {
        navigator.setScreen(RegIndividualNavigator.RegIndividualScreen.Step1)
    }

    override fun goBack() {
        navigator.onBackPressed()
    }


}
