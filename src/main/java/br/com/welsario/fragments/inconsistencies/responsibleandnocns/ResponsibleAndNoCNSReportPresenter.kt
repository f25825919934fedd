/*
 * Holds the attached report view between attachView and detachView. It passes database reads
 * straight through to the interactor, with no threading or mapping.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnocns

import android.util.Log
import br.com.welsario.model.IndividualRegister

class ResponsibleAndNoCNSReportPresenter(private val interactor: ResponsibleAndNoCNSReportInteractor) {

    private var view: ResponsibleAndNoCNSReportView? = null

    fun attachView(view: ResponsibleAndNoCNSReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        this.view = null
    }


    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    /**
     * Returns whatever the interactor reads and works even with no view attached.
     */
    fun readResponsibleAndNoCNSsFromDB(): List<IndividualRegister> = interactor.readResponsibleAndNoCNSsFromDB()

    companion object {
        val TAG = ResponsibleAndNoCNSReportPresenter::class.java.simpleName
    }

}
