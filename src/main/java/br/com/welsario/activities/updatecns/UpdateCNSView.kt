/*
 * Callbacks UpdateCNSPresenter invokes on its bound view for session data, loading state and
 * errors.
 */
package br.com.welsario.activities.updatecns

import br.com.welsario.model.Acs

interface UpdateCNSView {
    fun onLoadAcs(acs: Acs)
    fun setLoading(loading: Boolean)

    fun showProgressView()
    fun hideProgressView()

    fun showError(message: String)
}
