/*
 * Contract the hypertensive report screen implements for reloading its list and showing error
 * messages.
 */
package br.com.welsario.fragments.reports.hypertensive

interface HypertensiveReportView {

    fun showPersons()

    fun showErrorAndReturn(message: String)

    fun showError(message: String)
}
