/*
 * Passes the fragment's two kidney disease queries through to the interactor and returns the
 * results directly. The view reference is set by attachView and cleared by detachView, and neither
 * read method depends on it.
 */
package br.com.welsario.fragments.reports.disease.kidney

import android.util.Log
import br.com.welsario.model.IndividualRegister

class KidneyDiseaseReportPresenter(private val interactor: KidneyDiseaseReportInteractor) {

    private var view: KidneyDiseaseReportView? = null

    companion object {
        val TAG = KidneyDiseaseReportPresenter::class.java.simpleName
    }

    fun attachView(view: KidneyDiseaseReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        view = null
    }

    /**
     * Logs the throwable's message under TAG.
     */
    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun readKidneyDiseaseFromDB(): List<IndividualRegister> {
        return interactor.readKidneyDiseaseFromDB()
    }

    fun readUnvisitedFromDB (month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister>{
        return interactor.readUnvisitedFromDB(month, year, nome, notVisited)
    }
}
