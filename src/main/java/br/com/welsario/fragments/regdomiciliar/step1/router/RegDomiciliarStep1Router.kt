/*
 * Navigation actions the step 1 screen can ask its host for.
 */
package br.com.welsario.fragments.regdomiciliar.step1.router

interface RegDomiciliarStep1Router {
    fun onClickBack()
    fun showRegDomiciliarStep2()
    fun showChoosePlaceActivity()
    fun showChoosePlaceTypeActivity()
}
