/*
 * Navigation actions the step-4 presenter can trigger: forward or back.
 */
package br.com.welsario.fragments.regindividual.step4.router

interface RegIndividualStep4Router {

    fun showRegIndividualStep5()

    fun onClickBack()

}
