/*
 * Contract the step-4 presenter calls into: field validation, redraws, loading and error display,
 * the two animal dialogs, and delivery of the loaded Acs.
 */
package br.com.welsario.fragments.regdomiciliar.step4

import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar

interface RegDomiciliarStep4View {

    fun validateFields(): Boolean

    fun refreshView(cadastroDomiciliar: CadastroDomiciliar)

    fun setLoading(isLoading: Boolean)

    fun showError(error: String)

    fun showDialogConfirmarFinalizar()

    fun showViewInputQuantidadeAnimais(cadastroDomiciliar: CadastroDomiciliar)

    fun showViewSelecioneTiposAnimais(cadastroDomiciliar: CadastroDomiciliar)

    fun onLoadAcs(acs: Acs)

}
