/*
 * Callbacks the diabetic report fragment implements to show its list and errors.
 */
package br.com.welsario.fragments.reports.diabetic

interface DiabeticReportView {

    fun showPersons()

    fun showErrorAndReturn(message: String)

    fun showError(message: String)

}
