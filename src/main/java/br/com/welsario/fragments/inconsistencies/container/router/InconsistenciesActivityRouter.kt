/*
 * Implements InconsistenciesRouter by forwarding each call to the navigator: close finishes the
 * activity, showFragment swaps the container's fragment, and goBack pops an entry or finishes.
 */
package br.com.welsario.fragments.inconsistencies.container.router

import androidx.fragment.app.Fragment

class InconsistenciesActivityRouter(private val navigator: InconsistenciesNavigator) : InconsistenciesRouter {

    override fun closeCadastroDomiciliar() {
        navigator.closeCadastroDomiciliar()
    }

    override fun showFragment(fragment: Fragment) {
        navigator.setScreen(fragment)
    }

    override fun goBack() {
        navigator.onBackPressed()
    }

}
