/*
 * Navigation actions handed to InconsistenciesPresenter, kept apart from the navigator's Android
 * details.
 */
package br.com.welsario.fragments.inconsistencies.container.router

import androidx.fragment.app.Fragment

interface InconsistenciesRouter {
    fun closeCadastroDomiciliar()

    fun showFragment(fragment: Fragment)

    fun goBack()
}
