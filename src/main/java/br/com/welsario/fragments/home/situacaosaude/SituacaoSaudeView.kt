/*
 * Callbacks a health screen implements to show errors and load dashboard data.
 */
package br.com.welsario.fragments.home.situacaosaude

interface SituacaoSaudeView {


    fun showError(message: String)

    fun showErrorAndReturn(message: String)

    fun getDashboardData()

}
