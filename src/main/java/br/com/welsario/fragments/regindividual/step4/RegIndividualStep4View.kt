/*
 * Calls the presenter makes on Next: updateObject first, then isValidForm.
 */
package br.com.welsario.fragments.regindividual.step4

interface RegIndividualStep4View {
    fun isValidForm() : Boolean?
    fun updateObject()
}
