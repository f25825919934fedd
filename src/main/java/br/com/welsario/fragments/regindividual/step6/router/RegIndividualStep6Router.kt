package br.com.welsario.fragments.regindividual.step6.router

/**
 * Navigation actions the step 6 screen may request: forward to step 7 or back one screen.
 */
interface RegIndividualStep6Router {

    /**
     * Leva para o Step7.
     */
    fun showRegIndividualStep7()
    /**
     *Volta uma tela.
     */
    fun onClickBack()

}
