/*
 * Declares two navigation actions: closing the app and showing the map view.
 */
package br.com.welsario.activities.main.router

interface MainRouter {
    fun closeApp()
    fun showMapView()
}
