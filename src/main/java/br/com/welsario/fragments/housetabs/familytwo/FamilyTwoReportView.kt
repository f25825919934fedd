/*
 * Callbacks the presenter can invoke on the attached family-two report screen.
 */
package br.com.welsario.fragments.housetabs.familytwo

interface FamilyTwoReportView {

    fun showFamilyTwos()

    fun showError(message: String)

    fun showErrorAndReturn(message: String)

}
