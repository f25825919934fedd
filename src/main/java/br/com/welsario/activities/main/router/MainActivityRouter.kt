/*
 * Implements MainRouter by passing each call straight to the injected MainNavigator.
 */
package br.com.welsario.activities.main.router

class MainActivityRouter(private val navigator: MainNavigator) : MainRouter {

    override fun showMapView() = navigator.showMapView()

    override fun closeApp() = navigator.closeApp()

}
