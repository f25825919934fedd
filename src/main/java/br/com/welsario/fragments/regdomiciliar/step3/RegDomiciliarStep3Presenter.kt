/*
 * Sits between the step 3 view and its router. It holds the view only between attachView and
 * detachView, and it turns button clicks into navigation.
 */
package br.com.welsario.fragments.regdomiciliar.step3

import android.util.Log
import br.com.welsario.fragments.regdomiciliar.step3.router.RegDomiciliarStep3Router

class RegDomiciliarStep3Presenter(private val router: RegDomiciliarStep3Router, private val interactor: RegDomiciliarStep3Interactor) {
    companion object {
        val TAG = RegDomiciliarStep3Presenter::class.java.simpleName
    }

    /**
     * This is null while no view is attached, and the click handlers must tolerate that.
     */
    private var view: RegDomiciliarStep3View? = null

    fun attachView(view: RegDomiciliarStep3View) {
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

    /**
     * Advances only when an attached view reports valid fields. With no view attached the
     * comparison is false, so nothing happens.
     */
    fun onClickNext() {
        if (view?.validateFields() == true) {
            router.showRegDomiciliarStep4()
        }
    }
}
