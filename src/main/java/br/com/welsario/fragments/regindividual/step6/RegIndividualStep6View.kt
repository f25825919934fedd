/*
 * Presenter contract for step six: updateObject runs before isValidForm on next.
 */
package br.com.welsario.fragments.regindividual.step6

interface RegIndividualStep6View {
    fun updateObject()
    fun isValidForm(): Boolean?
}
