/*
 * Callbacks the bedridden report presenter can invoke on its screen.
 */
package br.com.welsario.fragments.reports.bedridden

interface BedriddenReportView {
    fun showErrorAndReturn(message: String)
    fun showError(message: String)
    fun showPersons()
}
