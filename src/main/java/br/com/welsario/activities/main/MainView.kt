/*
 * Screen contract MainPresenter drives for the drawer header and progress indicator.
 */
package br.com.welsario.activities.main

import br.com.welsario.model.Acs

interface MainView {
    fun updateDrawerInfo(it: Acs)
    fun showProgressView()
    fun hideProgressView()
}
