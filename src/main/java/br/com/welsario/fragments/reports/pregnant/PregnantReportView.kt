/*
 * Screen callbacks that PregnantReportFragment implements: two ways to show an error and a list
 * refresh.
 */
package br.com.welsario.fragments.reports.pregnant

interface PregnantReportView {

    fun showError(message: String)
    fun showErrorAndReturn(message: String)
    fun showPersons()
}
