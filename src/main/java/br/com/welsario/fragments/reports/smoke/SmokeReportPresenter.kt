/*
 * Sits between SmokeReportFragment and SmokeReportInteractor. attachView and detachView hold a
 * nullable view reference from fragment setup until the view is destroyed. The read methods only
 * forward to the interactor and return its lists synchronously, without touching the view.
 */
package br.com.welsario.fragments.reports.smoke

import android.util.Log

import br.com.welsario.model.IndividualRegister

class SmokeReportPresenter(private val interactor: SmokeReportInteractor) {

    companion object {
        val TAG = SmokeReportPresenter::class.java.simpleName
    }

    private var view: SmokeReportView? = null

    fun attachView(view: SmokeReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        // Dropping the reference keeps the presenter from holding the fragment after its view is
        // gone.
        view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)

    }

    fun readSmokeFromDB(): List<IndividualRegister> {
        return interactor.readSmokeFromDB()
    }

    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister> {
        return interactor.readUnvisitedFromDB(month, year, nome, notVisited)
    }

}
