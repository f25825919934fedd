/*
 * Holds an optional FamiliesView between attachView and detachView. Family lookups by cartaoSus
 * pass straight to FamiliesInteractor, and the list comes back synchronously.
 */
package br.com.welsario.fragments.housetabs.families

import android.util.Log
import br.com.welsario.model.IndividualRegister

class FamiliesPresenter(private val interactor: FamiliesInteractor) {

    /**
     * This is null whenever no fragment is attached, so any use must allow for null.
     */
    private var view: FamiliesView? = null

    fun attachView(view: FamiliesView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        this.view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message.toString())
    }

    fun readfamiliessFromDB(cartaoSus: String): List<IndividualRegister> {
        return interactor.readfamiliessFromDB(cartaoSus)
    }

    companion object {
        val TAG = FamiliesPresenter::class.java.simpleName
    }

}
