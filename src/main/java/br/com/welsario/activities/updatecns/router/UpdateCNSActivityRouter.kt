/*
 * Implements the router by passing each call straight to the navigator: going back, or closing
 * with a register.
 */
package br.com.welsario.activities.updatecns.router

import br.com.welsario.model.IndividualRegister

class UpdateCNSActivityRouter(private val navigator: UpdateCNSNavigator) : UpdateCNSRouter {


    override fun goBack() {
        navigator.onBackPressed()
    }

    override fun close(it: IndividualRegister) {
        navigator.close(it)
    }
}
