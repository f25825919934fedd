/*
 * Navigation actions step 3 may request: forward to step 4, or back.
 */
package br.com.welsario.fragments.regdomiciliar.step3.router

interface RegDomiciliarStep3Router {
    fun showRegDomiciliarStep4()
    fun onClickBack()
}
