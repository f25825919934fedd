/*
 * Mediates between the step-three view and router, holding the view only between attachView and
 * detachView.
 */
package br.com.welsario.fragments.regindividual.step3

import android.util.Log
import br.com.welsario.fragments.regindividual.step3.router.RegIndividualStep3Router

class RegIndividualStep3Presenter(
        private val router: RegIndividualStep3Router,
        private val interactor: RegIndividualStep3Interactor) {

    companion object {
        val TAG = RegIndividualStep3Presenter::class.java.simpleName
    }

    private var view: RegIndividualStep3View? = null

    fun attachView(view: RegIndividualStep3View) {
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
        this.router.onClickBack()
    }

    fun onClickNext() {
        // updateObject is called before isValidForm so validation sees the updated object.
        this.view?.updateObject()
        // Only an explicit true advances; a detached view or a null result keeps the user on this
        // step.
        if (this.view?.isValidForm() == true) {
            this.router.showRegIndividualStep4()
        }
    }
}
