/*
 * Navigation actions the visits presenter can request without touching Android classes.
 */
package br.com.welsario.activities.visits.router

interface VisitsRouter {

    fun openSynchronizationActivity()

    fun openMainActivity()

    fun openLoginActivity()
    
    fun closeActivity()
}
