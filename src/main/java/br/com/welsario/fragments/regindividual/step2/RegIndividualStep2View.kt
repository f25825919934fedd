/*
 * Form operations that RegIndividualStep2Presenter calls; it treats a null isValidForm result as
 * invalid.
 */
package br.com.welsario.fragments.regindividual.step2

interface RegIndividualStep2View {
    fun updateObject()
    fun isValidForm(): Boolean?
}
