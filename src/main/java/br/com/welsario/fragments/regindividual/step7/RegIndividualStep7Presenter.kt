/*
 * Mediates step seven of the individual registration between its view and router, holding the view
 * only between attachView and detachView.
 */
package br.com.welsario.fragments.regindividual.step7

import android.util.Log

import br.com.welsario.fragments.regindividual.step7.router.RegIndividualStep7Router

class RegIndividualStep7Presenter(private val router: RegIndividualStep7Router, private val interactor: RegIndividualStep7Interactor) {
    private var view: RegIndividualStep7View? = null

    fun attachView(view: RegIndividualStep7View) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun onClickBack() {
        router.onClickBack()
    }

    fun onClickNext() {
        // A null view or a null validation result counts as invalid, so nothing is copied and
        // navigation does not happen.
        if (view?.isValidForm() == true) {
            view?.updateObject()
            router.showRegIndividualStep8()
        }
    }

    companion object {
        val TAG: String = RegIndividualStep7Presenter::class.java.simpleName
    }
}
