/*
 * Keeps a nullable reference to the report view between attachView and detachView and passes
 * database reads through to the interactor synchronously, returning their lists directly to the
 * caller.
 */
package br.com.welsario.fragments.reports.hypertensive

import android.util.Log
import br.com.welsario.model.IndividualRegister

class HypertensiveReportPresenter(private val interactor: HypertensiveReportInteractor) {

    private var view: HypertensiveReportView? = null

    fun attachView(view: HypertensiveReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    /**
     * Neither read checks for an attached view, so both work before attachView and after
     * detachView.
     */
    fun readHypertensiveFromDB(): List<IndividualRegister> {
        return interactor.readHypertensiveFromDB()
    }

    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister> {
        return interactor.readUnvisitedFromDB(month, year, nome, notVisited)
    }

    companion object {

        val TAG: String = HypertensiveReportPresenter::class.java.simpleName
    }
}
