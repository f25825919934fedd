/*
 * Holds an optional view reference between attachView and detachView and passes database reads
 * through to the interactor.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnohome

import android.util.Log
import br.com.welsario.model.IndividualRegister

class ResponsibleAndNoHomeReportPresenter(private val interactor: ResponsibleAndNoHomeReportInteractor) {

    companion object {
        val TAG = ResponsibleAndNoHomeReportPresenter::class.java.simpleName
    }

    /**
     * Null before attachView and after detachView. The read method does not use it.
     */
    private var view: ResponsibleAndNoHomeReportView? = null

    fun attachView(view: ResponsibleAndNoHomeReportView) {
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
     * Works whether or not a view is attached.
     */
    fun readResponsibleAndNoHomesFromDB(acsName: String): List<IndividualRegister> = interactor.readResponsibleAndNoHomesFromDB(acsName)
}
