/*
 * Passes leprosy report reads straight through to LeprosyReportInteractor and keeps an optional
 * view reference between attachView and detachView. The read methods never touch the view, so they
 * work whether or not one is attached.
 */
package br.com.welsario.fragments.reports.leprosy

import android.util.Log

import br.com.welsario.fragments.reports.pregnant.LeprosyReportInteractor
import br.com.welsario.model.IndividualRegister

class LeprosyReportPresenter(private val interactor: LeprosyReportInteractor) {

    private var view: LeprosyReportView? = null

    companion object {
        val TAG = br.com.welsario.fragments.reports.leprosy.LeprosyReportPresenter::class.java.simpleName
    }

    fun attachView(view: br.com.welsario.fragments.reports.leprosy.LeprosyReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    /**
     * Dropping the reference lets a destroyed view be garbage collected while the presenter lives
     * on in its component.
     */
    fun detachView() {
        this.view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun readLeprosyFromDB(): List<IndividualRegister> {
        return interactor.readLeprosyFromDB()
    }

    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister?> {
        return interactor.readUnvisitedFromDB(month, year, nome, notVisited)
    }


}
