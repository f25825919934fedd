/*
 * Callbacks the family report presenter can invoke on its screen.
 */
package br.com.welsario.fragments.housetabs.familyfour

interface FamilyFourReportView {

    fun showFamilyFours()

    fun showError(message: String)

    fun showErrorAndReturn(message: String)

}
