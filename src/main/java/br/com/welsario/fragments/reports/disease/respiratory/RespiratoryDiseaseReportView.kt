/*
 * Screen contract that the respiratory-disease report fragment implements.
 */
package br.com.welsario.fragments.reports.disease.respiratory

interface RespiratoryDiseaseReportView {
    fun showPersons()
    fun showErrorAndReturn(message: String)
    fun showError(message: String)
}
