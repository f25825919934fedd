/*
 * Display callbacks the kidney report screen implements: list refresh and error messages.
 */
package br.com.welsario.fragments.reports.disease.kidney

interface KidneyDiseaseReportView {

    fun showPersons()
    fun showErrorAndReturn(message: String)
    fun showError(message: String)
}
