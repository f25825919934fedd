/*
 * Callbacks LoginPresenter uses to show progress and report login errors.
 */
package br.com.welsario.activities.login

interface LoginView {
    fun showProgressView()
    fun hideProgressView()
    fun showError(message: String)
    fun showErrorAndReturn(message: String)
}
