/*
 * Sits between the fragment and the interactor. It keeps a nullable view reference from attachView
 * to detachView and passes both database reads straight through, so the caller gets the results
 * synchronously.
 */
package br.com.welsario.fragments.reports.disease.heart

import android.util.Log

import br.com.welsario.model.IndividualRegister

class HeartDiseaseReportPresenter(private val interactor: HeartDiseaseReportInteractor) {

    companion object {
        val TAG = HeartDiseaseReportPresenter::class.java.simpleName
    }

    private var view: HeartDiseaseReportView? = null

    fun attachView(view: HeartDiseaseReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        // Called from onDestroyView so that this per-fragment presenter holds no destroyed view.
        view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun readHeartDiseaseFromDB(): List<IndividualRegister> = interactor.readHeartDiseaseFromDB()
    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean) = interactor.readUnvisitedFromDB(month, year, nome, notVisited)
}
