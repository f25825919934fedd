/*
 * Screen operations that HeartDiseaseReportFragment implements: refreshing the list and showing
 * errors.
 */
package br.com.welsario.fragments.reports.disease.heart

interface HeartDiseaseReportView {
    fun showPersons()
    fun showError(message: String)
    fun showErrorAndReturn(message: String)
}
