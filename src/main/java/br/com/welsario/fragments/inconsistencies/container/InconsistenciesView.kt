/*
 * Callbacks the presenter drives while the Acs loads, ending with onLoadAcs.
 */
package br.com.welsario.fragments.inconsistencies.container

import br.com.welsario.model.Acs

interface InconsistenciesView {

    fun showProgressView()

    fun hideProgressView()

    fun onLoadAcs(acs: Acs)

}
