/*
 * Navigation contract given to RegIndividualStep2Presenter, implemented by
 * RegIndividualStep2FragmentRouter.
 */
package br.com.welsario.fragments.regindividual.step2.router

interface RegIndividualStep2Router {
    fun showRegIndividualStep3()
    fun onClickBack()
}
