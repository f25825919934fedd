/*
 * Callbacks a household screen implements to show errors and load dashboard data.
 */
package br.com.welsario.fragments.home.situacaodomicilio

interface SituacaoDomicilioView {


    fun showError(message: String)

    fun showErrorAndReturn(message: String)

    fun getDashboardData()

}
