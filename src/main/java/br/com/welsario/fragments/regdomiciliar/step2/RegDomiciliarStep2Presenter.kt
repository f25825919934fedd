/*
 * Drives step 2 of the household registration by sending navigation to the router and saving
 * through the interactor. The view is held only between attachView and detachView. Every view call
 * is null-safe and does nothing once the view is detached, but router calls still run.
 */
package br.com.welsario.fragments.regdomiciliar.step2

import android.util.Log

import br.com.welsario.fragments.regdomiciliar.step2.router.RegDomiciliarStep2Router
import br.com.welsario.model.CadastroDomiciliar

class RegDomiciliarStep2Presenter(private val router: RegDomiciliarStep2Router,
                                  private val interactor: RegDomiciliarStep2Interactor) {
    companion object {
        val TAG: String = RegDomiciliarStep2Presenter::class.java.simpleName
    }

    private var view: RegDomiciliarStep2View? = null

    fun attachView(view: RegDomiciliarStep2View) {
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

    fun onClickNext(steps: Int, cadastroDomiciliar: CadastroDomiciliar) {
        // Nothing happens if validation fails or no view is attached. Otherwise steps 3 opens step
        // 4, steps 4 opens step 3, and any other value, such as 2, asks for confirmation before
        // saving.
        if (view?.validateFields() == true) {
            when (steps) {
                3 -> router.showRegDomiciliarStep4()
                4 -> router.showRegDomiciliarStep3()
                else -> view?.showDialogConfirmSalvar()
            }
        }
    }

    fun save(cadastroDomiciliar: CadastroDomiciliar) {
        // The loading flag is set on subscribe and cleared on both success and error. Only a
        // successful save closes the registration.
        interactor.save(cadastroDomiciliar)
                .doOnSubscribe { view?.setLoading(true) }
                .subscribe(
                        { domiciliar ->
                            view?.setLoading(false)
                            router.closeCadastroDomiciliar(domiciliar)
                        },
                        { e ->
                            view?.setLoading(false)
                            view?.showError(e.toString())
                        })
    }

    fun loadAcs() {
        interactor.loadAcs()
                .doOnSubscribe { }
                .subscribe({ optional ->
                    optional.value?.let {
                        this.view?.onLoadAcs(it)
                    }
                }, { e -> onError(e) })
    }

}
