/*
 * Sits between the report view and the interactor. Both queries call the interactor synchronously
 * and return its lists to the caller. The view reference is held only between attachView and
 * detachView.
 */
package br.com.welsario.fragments.reports.visits

import android.util.Log

import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita

class VisitsReportPresenter constructor(private val interactor: VisitsReportInteractor){

    /**
     * Null until attachView runs and again after detachView, so any use of it must allow for no
     * view.
     */
    private var view: VisitsReportView? = null

    companion object {
        val TAG: String = VisitsReportPresenter::class.java.simpleName
    }

    fun attachView(view: VisitsReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun readUnvisitedFromDB(month: String?, year: String?, nome: String?, notVisited: Boolean): List<IndividualRegister> {
        return interactor.readUnvisitedFromDB(month, year, nome, notVisited)
    }

    fun readVisitedFromDB(month: String?, year: String?, nome: String?, notVisited: Boolean): List<Visita> {
        return interactor.readVisitedFromDB(month, year, nome, notVisited)
    }
}
