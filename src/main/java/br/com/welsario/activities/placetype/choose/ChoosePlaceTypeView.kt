/*
 * Callbacks the presenter uses to update the screen with place lists, progress and errors.
 */
package br.com.welsario.activities.placetype.choose

import br.com.welsario.model.PlaceType

interface ChoosePlaceTypeView {
    fun refreshListView(list: List<PlaceType>)
    fun showProgressView()
    fun hideProgressView()
    fun showErrorView(error: String?)
}
