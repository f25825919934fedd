/*
 * Callbacks the presenter uses to show progress, errors and the place list.
 */
package br.com.welsario.activities.place.choose

import br.com.welsario.model.Place

interface ChoosePlaceView {
    fun hideProgressView()
    fun showErrorView(error: String)
    fun showProgressView()
    fun refreshListView(places: List<Place>)
}
