/*
 * Declares the navigation requests that step 4 of the household registration flow can make;
 * RegDomiciliarStep4FragmentRouter implements them.
 */
package br.com.welsario.fragments.regdomiciliar.step4.router

import br.com.welsario.model.CadastroDomiciliar

interface RegDomiciliarStep4Router {

    //NAVIGATION
    fun closeCadastroDomiciliar(it: CadastroDomiciliar)
    fun showRegDomiciliarStep3()
    fun onClickBack(hideStep3: Boolean)
    fun showRegDomiciliarStep2()

}
