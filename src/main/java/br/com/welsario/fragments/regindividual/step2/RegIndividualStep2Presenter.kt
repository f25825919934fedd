/*
 * Passes step two's button clicks to its router. Before moving forward it checks the view, which
 * is held only between attachView and detachView.
 */
package br.com.welsario.fragments.regindividual.step2

import android.util.Log

import br.com.welsario.fragments.regindividual.step2.router.RegIndividualStep2Router

class RegIndividualStep2Presenter(private val router: RegIndividualStep2Router, private val interactor: RegIndividualStep2Interactor) {

    //region Member variables

    companion object {
        val TAG: String = RegIndividualStep2Presenter::class.java.simpleName
    }

    private var view: RegIndividualStep2View? = null
    //endregion

    fun attachView(view: RegIndividualStep2View) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        view = null
    }

    //region Error handling

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    //endregion

    fun onClickBack() {
        router.onClickBack()
    }

    /**
     * updateObject runs before validation so the check sees the latest input. A null view, or a
     * null or false result from isValidForm, stops the move to step three.
     */
    fun onClickNext() {
        view?.updateObject()
        if (view?.isValidForm() == true) {
            router.showRegIndividualStep3()
        }
    }
}
