/*
 * Screen callbacks for progress, the loaded ACS and cancel confirmation.
 */
package br.com.welsario.fragments.regdomiciliar.container

import br.com.welsario.model.Acs

interface RegDomiciliarView {
    fun hideProgressView()
    fun showProgressView()
    fun onLoadAcs(acs: Acs)
    fun showDialogConfirmarCancelamento()
}
