/*
 * Callbacks a family-three report screen implements to show its list or an error.
 */
package br.com.welsario.fragments.housetabs.familythree

interface FamilyThreeReportView {

    fun showFamilyThrees()
    fun showErrorAndReturn(message: String)
    fun showError(message: String)

}
