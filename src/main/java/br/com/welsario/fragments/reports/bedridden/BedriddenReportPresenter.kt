/*
 * Mediates between the bedridden report view and its interactor. The view is held only between
 * attachView and detachView. Both reads delegate synchronously to the interactor, so they run on
 * the caller's thread.
 */
package br.com.welsario.fragments.reports.bedridden

import android.util.Log

import br.com.welsario.model.IndividualRegister

class BedriddenReportPresenter(private val interactor: BedriddenReportInteractor) {


    /**
     * Nullable so that detachView can drop the reference when the fragment's view is destroyed.
     */
    private var view: BedriddenReportView? = null

    fun attachView(view: BedriddenReportView) {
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
     * Returns the interactor's list directly, with no copying or filtering.
     */
    fun readBedriddenFromDB(): MutableList<IndividualRegister> {
        return interactor.readBedriddenFromDB()
    }

    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean): MutableList<IndividualRegister> {
        return interactor.readUnvisitedFromDB(month, year, nome, notVisited)
    }

    companion object {
        val TAG: String = BedriddenReportPresenter::class.java.simpleName
    }
}
