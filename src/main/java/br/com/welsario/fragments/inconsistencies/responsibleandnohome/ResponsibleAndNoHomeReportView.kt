/*
 * Contract that ResponsibleAndNoHomeReportFragment implements for showing the list and error
 * messages.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnohome

interface ResponsibleAndNoHomeReportView {

    fun showResponsibleAndNoHomes()

    fun showErrorAndReturn(message: String)

    fun showError(message: String)

}
