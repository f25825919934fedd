/*
 * Callbacks the report fragment offers for showing rows and error messages.
 */
package br.com.welsario.fragments.inconsistencies.notresponsibleandnocns

interface CNSProblemsReportView{
    fun showCNSProblemss()

    fun showErrorAndReturn(message: String)
    fun showError(message: String)
}
