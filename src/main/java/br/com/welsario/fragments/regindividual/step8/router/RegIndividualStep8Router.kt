/*
 * Navigation the step-8 screen can request: step 1, back, or close with a register.
 */
package br.com.welsario.fragments.regindividual.step8.router

import br.com.welsario.model.IndividualRegister

interface RegIndividualStep8Router {

    fun showRegIndividualStep1()

    fun onClickBack()

    fun closeCadastroIndividual(it: IndividualRegister)

}
