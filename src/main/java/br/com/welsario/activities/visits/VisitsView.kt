/*
 * Callbacks the visits presenter uses to show the ACS, loading state and errors.
 */
package br.com.welsario.activities.visits

import br.com.welsario.model.Acs

interface VisitsView {
    fun onLoadAcs(acs: Acs)
    fun setLoading(isLoading: Boolean)
    fun showError(message: String)
}
