/*
 * Navigation operations that FamilyPresenter uses, implemented by HouseTabsActivityRouter over
 * HouseTabsNavigator.
 */
package br.com.welsario.fragments.housetabs.container.router

import androidx.fragment.app.Fragment
import br.com.welsario.model.CadastroDomiciliar

interface HouseTabsRouter {
    fun goBack()
    fun closeCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar)
    fun showFragment(screen: Fragment)

}
