/*
 * Passes the fragment's database reads through to DiabeticReportInteractor and holds a nullable
 * reference to the view between attachView and detachView.
 */
package br.com.welsario.fragments.reports.diabetic

import android.util.Log
import br.com.welsario.model.IndividualRegister

class DiabeticReportPresenter(private val interactor: DiabeticReportInteractor) {


    /**
     * Set by attachView, cleared by detachView, and null outside that span.
     */
    private var view: DiabeticReportView? = null

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun attachView(view: DiabeticReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        this.view = null
    }

    /**
     * Runs synchronously and does not need an attached view.
     */
    fun readDiabeticsFromDB(): MutableList<IndividualRegister> {
        return interactor.readDiabeticsFromDB()
    }
    fun readUnvisitedFromDB(month : String, year: String, nome: String, notVisited: Boolean): MutableList<IndividualRegister> {
        return interactor.readUnvisitedFromDB(month, year, nome, notVisited)
    }

    companion object {
        val TAG = DiabeticReportPresenter::class.java.simpleName
    }
}
