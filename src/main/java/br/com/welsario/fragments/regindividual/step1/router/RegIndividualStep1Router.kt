/*
 * Navigation contract that RegIndividualStep1Module gives to RegIndividualStep1Presenter,
 * implemented by RegIndividualStep1FragmentRouter.
 */
package br.com.welsario.fragments.regindividual.step1.router

import br.com.welsario.model.IndividualRegister

interface RegIndividualStep1Router {
    fun showRegIndividualStep2()
    fun onClickBack()
    fun closeCadastroIndividual(it: IndividualRegister)
}
