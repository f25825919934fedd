/*
 * Navigation the step-five presenter may request: forward to step six or back.
 */
package br.com.welsario.fragments.regindividual.step5.router

interface RegIndividualStep5Router {

    fun showRegIndividualStep6()
    fun onClickBack()

}
