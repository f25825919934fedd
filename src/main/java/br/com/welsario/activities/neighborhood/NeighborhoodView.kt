/*
 * These are the callbacks the presenter uses to show progress, errors and list contents.
 */
package br.com.welsario.activities.neighborhood

import br.com.welsario.model.Neighborhood

interface NeighborhoodView {
    fun showProgressView()
    fun hideProgressView()
    fun showErrorView(error: String)
    fun refreshListView(list: List<Neighborhood>)
}
