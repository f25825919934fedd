package br.com.welsario.fragments.regindividual.step8

import br.com.welsario.model.Acs

interface RegIndividualStep8View {
    fun setLoading(isLoading: Boolean)

    fun showError(error: String)

    /**
     * Nullable: the presenter treats null the same as false.
     */
    fun isValidForm(): Boolean?

    fun onLoadAcs(acs: Acs)

    fun updateObject()
}
