/*
 * Coordinates step 4: holds the view only between attachView and detachView, sends Back to the
 * router, and on Next first makes the view copy its input into the register, then opens step 5
 * only if isValidForm returns true.
 */
package br.com.welsario.fragments.regindividual.step4

import android.util.Log
import br.com.welsario.fragments.regindividual.step4.router.RegIndividualStep4Router

class RegIndividualStep4Presenter(private val router: RegIndividualStep4Router, private val interactor: RegIndividualStep4Interactor) {

    private var view: RegIndividualStep4View? = null

    companion object {
        val TAG = RegIndividualStep4Presenter::class.java.simpleName
    }

    fun attachView(view: RegIndividualStep4View) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        this.view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun onClickBack() {
        router.onClickBack()
    }

    fun onClickNext() {
        view?.updateObject()
        if (view?.isValidForm() == true ) {
            router.showRegIndividualStep5()
        }
    }

}
