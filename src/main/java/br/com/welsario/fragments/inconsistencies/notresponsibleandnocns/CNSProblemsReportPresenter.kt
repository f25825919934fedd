/*
 * Connects the report fragment to its interactor: it keeps a nullable view reference between
 * attachView and detachView and passes database reads straight through. Reads return the list
 * directly, so the caller's thread performs the query.
 */
package br.com.welsario.fragments.inconsistencies.notresponsibleandnocns

import android.util.Log

import br.com.welsario.model.IndividualRegister

class CNSProblemsReportPresenter(private val interactor: CNSProblemsReportInteractor) {
    
    private var view: CNSProblemsReportView? = null

    companion object {
        val TAG = CNSProblemsReportPresenter::class.java.simpleName
    }

    fun attachView(view: CNSProblemsReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        this.view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }
    
    fun readCNSProblemssFromDB(acsName: String): List<IndividualRegister> {
        return interactor.readCNSProblemssFromDB(acsName)
    }
}
