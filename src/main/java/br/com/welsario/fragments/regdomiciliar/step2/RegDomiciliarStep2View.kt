/*
 * Contract the step 2 presenter drives: validation, save confirmation, loading state, error text
 * and showing the loaded Acs.
 */
package br.com.welsario.fragments.regdomiciliar.step2

import br.com.welsario.model.Acs

interface RegDomiciliarStep2View {
    fun refreshView()
    fun showDialogConfirmSalvar()
    fun showError(error: String)
    fun setLoading(isLoading: Boolean)
    fun validateFields(): Boolean
    fun updateObject()
    fun onLoadAcs(acs: Acs)
}
