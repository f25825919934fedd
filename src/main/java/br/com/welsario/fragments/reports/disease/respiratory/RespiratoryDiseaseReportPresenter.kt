/*
 * Links the respiratory-disease fragment to its interactor: the data reads are passed straight
 * through, and the screen is held as a view between attachView and detachView.
 */
package br.com.welsario.fragments.reports.disease.respiratory

import android.util.Log

class RespiratoryDiseaseReportPresenter(
    private val interactor: RespiratoryDiseaseReportInteractor
) {
    /**
     * Null before attachView and again after detachView; none of the shown methods depend on it.
     */
    private var view: RespiratoryDiseaseReportView? = null

    fun attachView(view: RespiratoryDiseaseReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun readRespiratoryDiseaseFromDB()=
        interactor.readRespiratoryDiseaseFromDB()

    fun readUnvisitedFromDB(month: String, year:String, nome:String, notVisited: Boolean) =
        interactor.readUnvisitedFromDB(month,year,nome, notVisited)

    companion object {
        val TAG = RespiratoryDiseaseReportPresenter::class.java.simpleName
    }
}
