/*
 * Navigation actions step 2 may request, kept apart from the navigator behind them.
 */
package br.com.welsario.fragments.regdomiciliar.step2.router

import br.com.welsario.model.CadastroDomiciliar

interface RegDomiciliarStep2Router {
    fun showRegDomiciliarStep4()
    fun showRegDomiciliarStep3()
    fun closeCadastroDomiciliar(it: CadastroDomiciliar)
    fun onClickBack()
}
