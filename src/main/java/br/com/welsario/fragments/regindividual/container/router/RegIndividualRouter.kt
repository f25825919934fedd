/*
 * Navigation contract used by the presenter; RegIndividualActivityRouter implements it on top of
 * the navigator.
 */
package br.com.welsario.fragments.regindividual.container.router

interface RegIndividualRouter {

    //NAVIGATION
    fun goBack()
    fun showStep1Screen()


}
