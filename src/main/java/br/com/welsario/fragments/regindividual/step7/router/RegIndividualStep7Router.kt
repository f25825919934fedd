/*
 * Navigation actions the step seven presenter may request, kept behind this interface.
 */
package br.com.welsario.fragments.regindividual.step7.router

interface RegIndividualStep7Router {
    fun showRegIndividualStep8()
    fun onClickBack()
}
