/*
 * Navigation targets LoginPresenter can request after a login attempt.
 */
package br.com.welsario.activities.login.router

interface LoginRouter {

    fun openMainActivity()
    fun openSynchronizationActivity()
}
