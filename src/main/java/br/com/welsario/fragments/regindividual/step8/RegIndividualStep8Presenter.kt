/*
 * Runs step eight of the individual registration. It validates and copies the form through the
 * attached view and persists the individual and household records through the interactor. After
 * the asynchronous individual save, it hands the stored register to the router. Loading flags and
 * errors go back to the view through ?. calls, because the view is null after detachView.
 * Subscriptions are not kept, so their results can still arrive after detaching.
 */
package br.com.welsario.fragments.regindividual.step8

import android.util.Log

import br.com.welsario.fragments.regindividual.step8.router.RegIndividualStep8Router
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister

class RegIndividualStep8Presenter(private val router: RegIndividualStep8Router, private val interactor: RegIndividualStep8Interactor) {
    private var view: RegIndividualStep8View? = null

    fun attachView(view: RegIndividualStep8View) {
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
        // Unlike step seven, a valid form only has its data copied into the object; nothing is
        // saved or navigated here.
        if (view?.isValidForm() == true) {
            view?.updateObject()
        }
    }

    fun save(cadastroIndividual: IndividualRegister) {
        interactor.save(cadastroIndividual)
                .doOnSubscribe { view?.setLoading(true) }
                .subscribe({ f ->
                    view?.setLoading(false)
                    // The saved register goes to the router, which closes the individual
                    // registration with it.
                    router.closeCadastroIndividual(f!!)
                }, { e ->
                    view?.setLoading(false)
                    view?.showError(e.toString())
                })
    }

    fun saveIndividual(cadastroIndividual: IndividualRegister) {
        // Same save, but with no loading indicator and no navigation; only failures reach the
        // view.
        interactor.save(cadastroIndividual)
                .doOnSubscribe { }
                .subscribe({ }, { e ->
                    view?.showError(e.toString())
                })
    }

    fun saveDomiciliar(cadastroDomiciliar: CadastroDomiciliar) {
        interactor.saveDomiciliar(cadastroDomiciliar)
                .doOnSubscribe { view?.setLoading(true) }
                .subscribe({ view?.setLoading(false) }, { e ->
                    view?.setLoading(false)
                    view?.showError(e.toString())
                })
    }

    fun loadAcs() {
        interactor.loadAcs()
                .doOnSubscribe { }
                .subscribe({ f -> f.value?.let { view?.onLoadAcs(it) } }, { e -> onError(e) })
    }

    fun readFamilyOnesFromDB(cartaoSus: String): List<IndividualRegister> {
        return interactor.readFamilyOnesFromDB(cartaoSus)
    }

    fun updateResponsavel(cartaoSus: String, family: Int): Int {
        return interactor.updateResponsavel(cartaoSus, family)
    }

    fun checkExistenceCpfReturnBoolean(cpfUnmask: String): Boolean {
        return interactor.hasEntityByCpfReturnBoolean(cpfUnmask)
    }

    fun getQuantidadeMoradores(cadastroDomiciliar: CadastroDomiciliar): Int? {
        // Builds a quoted, comma-separated list of up to four responsible CNS numbers. Example: Um
        // 123, Dois 0, Tres null, Quatro 456 yields '123','456'.
        var cnsResponsaveis = ""
        val familiarUm = cadastroDomiciliar.vstdmcFamCNSResponsavelUm
        val familiarDois = cadastroDomiciliar.vstdmcFamCNSResponsavelDois
        val familiarTres = cadastroDomiciliar.vstdmcFamCNSResponsavelTres
        val familiarQuatro = cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro

        // Null becomes "null" rather than "0" as a string, so the null check is what drops a
        // missing value, and the "0" check drops a zero.
        if (familiarUm.toString() != "0" && familiarUm != null) {
            cnsResponsaveis += "'"
            cnsResponsaveis += familiarUm
            cnsResponsaveis += "'"
        }
        if (familiarDois.toString() != "0" && familiarDois != null) {
            // A comma is added only after an earlier slot has contributed, so a skipped first slot
            // leaves no leading comma.
            cnsResponsaveis += if (cnsResponsaveis.isEmpty()) "'" else ",'"
            cnsResponsaveis += familiarDois
            cnsResponsaveis += "'"
        }
        if (familiarTres.toString() != "0" && familiarTres != null) {
            cnsResponsaveis += if (cnsResponsaveis.isEmpty()) "'" else ",'"
            cnsResponsaveis += familiarTres
            cnsResponsaveis += "'"
        }
        if (familiarQuatro.toString() != "0" && familiarQuatro != null) {
            cnsResponsaveis += if (cnsResponsaveis.isEmpty()) "'" else ",'"
            cnsResponsaveis += familiarQuatro
            cnsResponsaveis += "'"
        }

        // With no responsible CNS, the DAO is not queried and zero is returned.
        if (cnsResponsaveis != "") {
            return interactor.getResidentCount(cnsResponsaveis)
        } else {
            return 0
        }
    }

    fun saveCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar) {
        cadastroDomiciliar.atualizadoLocalmente = true
        val cadastroDomiciliarStatus = cadastroDomiciliar.status

        // Status 4 is kept; a null or any other status, such as 1, becomes 3.
        if (cadastroDomiciliarStatus == null || cadastroDomiciliarStatus != 4)
            cadastroDomiciliar.status = 3

        interactor.saveCadastroDomiciliar(cadastroDomiciliar)
    }

    companion object {
        val TAG: String = RegIndividualStep8Presenter::class.java.simpleName
    }
}
