/*
 * The step-five presenter calls updateObject first, then isValidForm, as its contract.
 */
package br.com.welsario.fragments.regindividual.step5

interface RegIndividualStep5View {
    fun updateObject()
    fun isValidForm(): Boolean?
}
