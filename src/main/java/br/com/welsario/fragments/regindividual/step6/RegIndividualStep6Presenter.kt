/*
 * Mediates between the step-six view and its router. The view is held only while attached. Back is
 * passed straight through. Next has the view store its input, then moves to step seven only when
 * validation returns true.
 */
package br.com.welsario.fragments.regindividual.step6

import android.util.Log

import br.com.welsario.fragments.regindividual.step6.router.RegIndividualStep6Router

class RegIndividualStep6Presenter
constructor(private val router: RegIndividualStep6Router,
            private val interactor: RegIndividualStep6Interactor) {

    companion object {
        val TAG: String = RegIndividualStep6Presenter::class.java.simpleName
    }

    // Set by attachView and cleared by detachView; view calls use safe calls because it can be
    // null.
    private var view: RegIndividualStep6View? = null

    fun attachView(view: RegIndividualStep6View) {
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
        view?.updateObject()

        // If the view is detached or validation yields null, the comparison is false and the
        // screen stays put.
        if (view?.isValidForm() == true)
            router.showRegIndividualStep7()
    }
}
