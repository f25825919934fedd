/*
 * Screen callbacks a leprosy report view implements: two ways to show an error and a list refresh.
 */
package br.com.welsario.fragments.reports.leprosy

interface LeprosyReportView {

    fun showError(message: String)
    fun showErrorAndReturn(message: String)
    fun showPersons()
}
