/*
 * Screen contract the step seven presenter calls to validate and copy form data.
 */
package br.com.welsario.fragments.regindividual.step7

interface RegIndividualStep7View {

    fun setLoading(isLoading: Boolean)

    fun showError(error: String)

    fun isValidForm(): Boolean?

    fun updateObject()
}
