/*
 * Connects a RegDomiciliarStep4View to the interactor and the router. Click handlers change the
 * CadastroDomiciliar they receive in place and then ask the view to redraw it. Next saves only
 * after the view validates, then passes the stored entity to the router. The view exists only
 * between attachView and detachView, and every call to it is null-safe, so results that arrive
 * after detach are silently dropped.
 */
package br.com.welsario.fragments.regdomiciliar.step4

import android.util.Log

import br.com.welsario.fragments.regdomiciliar.step4.router.RegDomiciliarStep4Router
import br.com.welsario.model.CadastroDomiciliar

class RegDomiciliarStep4Presenter(private val router: RegDomiciliarStep4Router, private val interactor: RegDomiciliarStep4Interactor) {

    private var view: RegDomiciliarStep4View? = null

    fun attachView(view: RegDomiciliarStep4View) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        this.view = null
    }

    private fun onError(error: Throwable?) {
        Log.e(TAG, error?.message)
    }

    fun onClickBack(hideStep3: Boolean) {
        router.onClickBack(hideStep3)
    }

    fun onClickNext(cadastroDomiciliar: CadastroDomiciliar) {
        // The comparison with true covers a missing view: with none attached, validation counts as
        // failed and nothing is saved.
        if (view?.validateFields() == true) {
            save(cadastroDomiciliar)
        }
    }

    private fun save(cadastroDomiciliar: CadastroDomiciliar) {
        // Loading is switched on at subscription and switched off in both the success branch and
        // the error branch, so the spinner clears either way.
        this.interactor.save(cadastroDomiciliar)
                .doOnSubscribe { view?.setLoading(true) }
                .subscribe({ entity ->
                    view?.setLoading(false)
                    // The router receives the object the interactor emitted, which is the same
                    // instance that was written to the DAO.
                    router.closeCadastroDomiciliar(entity)
                }) { error ->
                    view?.setLoading(false)
                    view?.showError(error.toString())
                }
    }

    fun onClickPossuiEnergia(cadastroDomiciliar: CadastroDomiciliar) {
        // A null flag counts as false, so the toggle goes null to true, true to false, and false
        // to true.
        cadastroDomiciliar.vstdmcEnergiaEletricaSIM = !(cadastroDomiciliar.vstdmcEnergiaEletricaSIM
                ?: false)
        view?.refreshView(cadastroDomiciliar)
    }

    fun onClickPossuiAnimais(cadastroDomiciliar: CadastroDomiciliar) {
        cadastroDomiciliar.vstdmcAnimalDomicilioSIM = !(cadastroDomiciliar.vstdmcAnimalDomicilioSIM
                ?: false)
        view?.refreshView(cadastroDomiciliar)
    }

    fun onClickQuantidadeAnimais(cadastroDomiciliar: CadastroDomiciliar) {
        view?.showViewInputQuantidadeAnimais(cadastroDomiciliar)
    }

    fun onClickTiposAnimais(cadastroDomiciliar: CadastroDomiciliar) {
        view?.showViewSelecioneTiposAnimais(cadastroDomiciliar)
    }

    /**
     * possuiOutros has no default, so a caller that passes only some flags must name the
     * arguments. Any flag left out is reset to false rather than keeping its earlier value.
     */
    fun onSelectTiposAnimais(cadastroDomiciliar: CadastroDomiciliar, possuiCachorro: Boolean = false, possuiGato: Boolean = false, possuiPassaro: Boolean = false, possuiOutros: Boolean) {
        cadastroDomiciliar.vstdmcAnimalDomicilioCachorro = possuiCachorro;
        cadastroDomiciliar.vstdmcAnimalDomicilioGato = possuiGato;
        cadastroDomiciliar.vstdmcAnimalDomicilioPassaro = possuiPassaro;
        cadastroDomiciliar.vstdmcAnimalDomicilioOutros = possuiOutros;
        view?.refreshView(cadastroDomiciliar);
    }

    fun onChangeQuantidadeAnimais(cadastroDomiciliar: CadastroDomiciliar, quantidade: Int) {
        cadastroDomiciliar.vstdmcAnimalDomicilioNumero = quantidade;
        view?.refreshView(cadastroDomiciliar);
    }

    /**
     * An empty Optional is ignored. Errors are only logged and are not shown through the view.
     */
    fun loadAcs() {
        this.interactor.loadAcs()
                .doOnSubscribe {
                }
                .subscribe({ optional ->
                    optional.value?.let { acs ->
                        view?.onLoadAcs(acs)
                    }
                }) { error -> onError(error) }
    }

    companion object {
        private val TAG = RegDomiciliarStep4Presenter::class.java.simpleName
    }

}
