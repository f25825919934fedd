/*
 * Navigation contract the step-three presenter uses for moving forward or back.
 */
package br.com.welsario.fragments.regindividual.step3.router

interface RegIndividualStep3Router {
    fun showRegIndividualStep4()

    fun onClickBack()
}
