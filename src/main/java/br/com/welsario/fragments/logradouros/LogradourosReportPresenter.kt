/*
 * Presenter for the street report; it passes the fragment's requests straight to
 * LogradourosReportInteractor and returns the lists synchronously, and it keeps the view only
 * between attachView and detachView.
 */
package br.com.welsario.fragments.logradouros

import android.util.Log

import br.com.welsario.model.CadastroDomiciliar

class LogradourosReportPresenter(private val interactor: LogradourosReportInteractor) {

    private var view: LogradourosReportView? = null

    fun attachView(view: LogradourosReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    /**
     * Dropping the reference lets the fragment be collected once it is gone.
     */
    fun detachView() {
        this.view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    /**
     * Blocks until the DAO returns, so the caller picks the thread.
     */
    fun getResidencias(query: String): List<CadastroDomiciliar> {
        return interactor.readLogradourossFromDB(query)
    }

    fun getLogradouros(): List<String> {
        return interactor.queryPlaces()
    }

    companion object {
        val TAG = LogradourosReportPresenter::class.java.simpleName
    }
}
