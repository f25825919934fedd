/*
 * Operations the street report screen provides for showing results and errors.
 */
package br.com.welsario.fragments.logradouros

interface LogradourosReportView {
    fun showLogradouross(value: String)
    fun showErrorAndReturn(message: String)
    fun showError(message: String)
}
