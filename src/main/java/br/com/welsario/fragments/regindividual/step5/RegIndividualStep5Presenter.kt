/*
 * Connects the step-five view to its router. The view is attached and detached to follow its
 * lifecycle. Back goes straight to the router. Next first has the view copy its input into the
 * object, then advances only when the form is valid.
 */
package br.com.welsario.fragments.regindividual.step5

import android.util.Log

import br.com.welsario.fragments.regindividual.step5.router.RegIndividualStep5Router

class RegIndividualStep5Presenter
constructor(private val router: RegIndividualStep5Router,
            private val interactor: RegIndividualStep5Interactor) {

    companion object {
        val TAG: String = RegIndividualStep5Presenter::class.java.simpleName
    }

    // Null whenever no view is attached, so every view call is a safe call.
    private var view: RegIndividualStep5View? = null

    fun attachView(view: RegIndividualStep5View) {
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

        // A null view or a null isValidForm result compares unequal to true, so navigation is
        // skipped.
        if (view?.isValidForm() == true)
            router.showRegIndividualStep6()
    }
}
