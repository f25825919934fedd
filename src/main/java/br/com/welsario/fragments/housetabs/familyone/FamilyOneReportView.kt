/*
 * Callbacks a family-one report screen implements to show its list or an error.
 */
package br.com.welsario.fragments.housetabs.familyone

interface FamilyOneReportView {

    fun showFamilyOnes()
    fun showErrorAndReturn(message: String)
    fun showError(message: String)

}
