/*
 * Callbacks the report screen implements: refresh the list and report errors.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnocns

interface ResponsibleAndNoCNSReportView {
    fun showResponsibleAndNoCNSs()
    fun showErrorAndReturn(message: String)
    fun showError(message: String)
}
