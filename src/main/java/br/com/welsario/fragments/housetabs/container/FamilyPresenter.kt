/*
 * Coordinates the house tabs container. Navigation goes through the router: opening the summary
 * tab, going back and closing a household register. Lists of individual registers are read through
 * the interactor on the calling thread. The view is held only between bindView and unbindView.
 */
package br.com.welsario.fragments.housetabs.container

import android.util.Log

import br.com.welsario.fragments.HouseSummaryTabs
import br.com.welsario.fragments.housetabs.container.router.HouseTabsRouter
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister

class FamilyPresenter(private val router: HouseTabsRouter, private val interactor: HouseTabsInteractor) {

    var view: HouseTabsView? = null

    /**
     * Creates a new HouseSummaryTabs instance on every call.
     */
    fun openFirstFragment() {
        router.showFragment(HouseSummaryTabs())
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun onBackClick() {
        router.goBack()
    }

    fun bindView(view: HouseTabsView) {
        this.view = view
    }

    fun unbindView() {
        view = null
    }

    /**
     * Only forwards the given register to the router's closeCadastroDomiciliar and changes no
     * state in the presenter.
     */
    fun cancelarRegistro(it: CadastroDomiciliar) {
        router.closeCadastroDomiciliar(it)
    }

    fun readResponsibleAndNoCNSsFromDB(): List<IndividualRegister> {
        return interactor.readResponsibleAndNoCNSsFromDB()
    }

    fun readCNSProblemssFromDB(acsName: String): List<IndividualRegister> {
        return interactor.readCNSProblemssFromDB(acsName)
    }

    fun readResponsibleNoHome(acsName: String): List<IndividualRegister> {
        return interactor.readResponsibleNoHome(acsName)
    }

    private companion object {

        val TAG = FamilyPresenter::class.java.simpleName
    }

}
