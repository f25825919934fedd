/*
 * Lets the presenter show or hide a progress indicator.
 */
package br.com.welsario.fragments.housetabs.container

interface HouseTabsView {

    fun showProgressView()

    fun hideProgressView()

}
