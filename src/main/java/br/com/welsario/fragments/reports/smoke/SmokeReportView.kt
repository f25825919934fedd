/*
 * Callbacks that SmokeReportFragment implements for the presenter's attached view.
 */
package br.com.welsario.fragments.reports.smoke

interface SmokeReportView {

    fun showPersons()

    fun showError(message: String)

    // Mensagem de erro
    fun showErrorAndReturn(message: String)

}
