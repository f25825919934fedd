/*
 * Forwards pregnant report reads to PregnantReportInteractor and holds the attached view between
 * attachView and detachView. The reads run synchronously on the caller's thread and never use the
 * view, so PregnantReportFragment calls them directly and renders the results itself.
 */
package br.com.welsario.fragments.reports.pregnant

import android.util.Log

import br.com.welsario.model.IndividualRegister

class PregnantReportPresenter(private val interactor: PregnantReportInteractor) {

    private var view: PregnantReportView? = null

    companion object {
        val TAG = PregnantReportPresenter::class.java.simpleName
    }

    fun attachView(view: PregnantReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        this.view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun readPregnantsFromDB(): List<IndividualRegister> {
        return interactor.readPregnantsFromDB()
    }

    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister?> {
        return interactor.readUnvisitedFromDB(month, year, nome, notVisited)
    }


}
