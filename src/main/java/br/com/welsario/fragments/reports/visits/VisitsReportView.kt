/*
 * Screen operations for the visits report: error messages and the filtered list of people.
 */
package br.com.welsario.fragments.reports.visits

interface VisitsReportView {
    fun showError(message: String)
    fun showErrorAndReturn(message: String)
    fun showPersons(mes: String, ano: String, cnsNome: String?, notVisited: Boolean)
}
