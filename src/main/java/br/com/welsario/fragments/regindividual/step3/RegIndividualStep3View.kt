/*
 * Contract the presenter calls on Next: update first, then validate the form.
 */
package br.com.welsario.fragments.regindividual.step3

interface RegIndividualStep3View {
    fun updateObject()

    fun isValidForm(): Boolean?
}
