/*
 * Adapts HouseTabsNavigator to HouseTabsRouter by forwarding each call unchanged: showFragment
 * goes to setScreen, and goBack goes to the navigator's back-stack-aware onBackPressed.
 */
package br.com.welsario.fragments.housetabs.container.router

import androidx.fragment.app.Fragment
import br.com.welsario.model.CadastroDomiciliar

class HouseTabsActivityRouter(private val navigator: HouseTabsNavigator) : HouseTabsRouter {

    override fun closeCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar) {
        navigator.closeCadastroDomiciliar(cadastroDomiciliar)
    }

    override fun showFragment(screen: Fragment) {
        navigator.setScreen(screen)
    }

    override fun goBack() {
        navigator.onBackPressed()
    }

}
