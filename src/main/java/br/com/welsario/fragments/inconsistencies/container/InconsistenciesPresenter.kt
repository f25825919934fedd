/*
 * Links the inconsistencies screen to its router and interactor. It opens either report fragment
 * through the router and forwards report reads to the interactor. On doOnCreate it subscribes to
 * the Acs load, driving the bound view's progress display and onLoadAcs. The view is nullable, so
 * results arriving after unbindView are dropped.
 */
package br.com.welsario.fragments.inconsistencies.container

import android.util.Log

import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesRouter
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportFragment
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportFragment
import br.com.welsario.model.IndividualRegister

class InconsistenciesPresenter(private val router: InconsistenciesRouter, private val interactor: InconsistenciesInteractor) {

    private companion object {

        val TAG = InconsistenciesPresenter::class.java.simpleName
    }

    var view: InconsistenciesView? = null

    fun openFirstFragment() {
        router.showFragment(CNSProblemsReportFragment.newInstance())
    }

    fun openThirdFragment() {
        router.showFragment(ResponsibleAndNoHomeReportFragment.newInstance())
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun onBackClick() {
        router.goBack()
    }

    fun bindView(view: InconsistenciesView) {
        this.view = view
    }

    fun unbindView() {
        view = null
    }

    /**
     * Reached from both back and the home button.
     */
    fun cancelarRegistro(){
        router.closeCadastroDomiciliar()
    }

    fun readCNSProblemssFromDB(acsName: String): List<IndividualRegister> {
        return interactor.readCNSProblemssFromDB(acsName)
    }

    fun readResponsibleNoHome(acsName: String): List<IndividualRegister> {
        return interactor.readResponsibleNoHome(acsName)
    }

    fun doOnCreate() {
        // Progress shows on subscribe and hides only when the Optional holds an Acs. An empty
        // Optional or an error leaves it showing, and errors are only logged.
        interactor.loadAcs()
                .doOnSubscribe { view?.showProgressView() }
                .subscribe({ acs ->
                    val value = acs.value
                    if (value != null) {
                        view?.hideProgressView()
                        view?.onLoadAcs(value)
                    }
                }, { error -> onError(error) })
    }
}
