/*
 * Navigation contract injected into SynchronizationPresenter; SynchronizationActivityRouter
 * implements it by delegating to the navigator.
 */
package br.com.welsario.activities.synchronization.router

interface SynchronizationRouter {
    fun openMainActivity()
}
