/*
 * Presenter for the CNS-update screen, driving an UpdateCNSView through UpdateCNSInteractor and
 * leaving navigation to UpdateCNSRouter. doOnCreate and saveCNS subscribe to the interactor's
 * observables, which deliver on the main thread, and report progress, results or errors to the
 * view. The other methods call the interactor synchronously, adding rules of their own for
 * household records before passing them on.
 */
package br.com.welsario.activities.updatecns

import android.annotation.SuppressLint
import android.database.DatabaseUtils
import android.util.Log

import br.com.welsario.activities.updatecns.router.UpdateCNSRouter
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister

import io.reactivex.functions.Consumer

@SuppressLint("CheckResult")
class UpdateCNSPresenter(private val router: UpdateCNSRouter,
                         private val interactor: UpdateCNSInteractor) {

    /**
     * Set by bindView and cleared by unbindView. Every call on it uses ?., so a result that
     * arrives while no view is bound is dropped without error.
     */
    var mView: UpdateCNSView? = null


    fun doOnCreate() {
        interactor.loadAcs()
                .doOnSubscribe { mView?.showProgressView() }
                .subscribe({ acsSession ->
                    val value = acsSession.value
                    // If the session holds no Acs, the progress view is hidden and onLoadAcs is
                    // not called.
                    mView?.hideProgressView()
                    if (value != null) {
                        mView?.onLoadAcs(value)
                    }
                }, { error -> onError(error) })
    }

    private fun onError(error: Throwable) {
        // Errors from loading the Acs are only logged; the view receives no callback.
        Log.e(TAG, error.message)
    }

    fun onBackClick() {
        router.goBack()
    }

    fun bindView(view: UpdateCNSView) {
        mView = view
    }

    fun unbindView() {
        mView = null
    }

    fun saveCNS(cadastroIndividual: IndividualRegister) {

        interactor.saveCNS(cadastroIndividual)
                .doOnSubscribe { this.mView?.setLoading(true) }
                .subscribe(Consumer<IndividualRegister> { individualRegister ->
                    this.mView?.setLoading(false)
                    // The record passed on carries the id the interactor assigned or kept.
                    router.close(individualRegister)
                }, Consumer<Throwable> { throwable ->
                    this.mView?.setLoading(false)
                    this.mView?.showError(throwable.toString())
                })
    }

    fun loadByCNS(cns: String):IndividualRegister?{
        return interactor.loadByCNS(cns)
    }

    fun loadHouseByResponsible(cns: String):CadastroDomiciliar?{
        return interactor.loadHouseByResponsible(cns)
    }

    /**
     * Joins each responsible CNS that is neither null nor "0", SQL-escaped and comma-separated,
     * then counts residents for that list. Example: Um "111", Dois null, Tres "222", Quatro "0"
     * gives "'111','222'". If all four are unusable, the result is 0 and no query is made.
     */
    fun getQuantidadeMoradores(cadastroDomiciliar: CadastroDomiciliar): Int? {
        var sCadsIndividualCns = ""

        if (cadastroDomiciliar.vstdmcFamCNSResponsavelUm != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelUm != null)
            sCadsIndividualCns = DatabaseUtils.sqlEscapeString(cadastroDomiciliar.vstdmcFamCNSResponsavelUm)

        if (cadastroDomiciliar.vstdmcFamCNSResponsavelDois != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelDois != null)
            sCadsIndividualCns += "," + DatabaseUtils.sqlEscapeString(cadastroDomiciliar.vstdmcFamCNSResponsavelDois)

        if (cadastroDomiciliar.vstdmcFamCNSResponsavelTres != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelTres != null)
            sCadsIndividualCns += "," + DatabaseUtils.sqlEscapeString(cadastroDomiciliar.vstdmcFamCNSResponsavelTres)

        if (cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != null)
            sCadsIndividualCns += "," + DatabaseUtils.sqlEscapeString(cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro)

        // Needed when Um was skipped: Dois "222" alone builds ",'222'", which becomes "'222'".
        sCadsIndividualCns = sCadsIndividualCns.removePrefix(",")

        if (sCadsIndividualCns != "")
            return interactor.getResidentCount(sCadsIndividualCns)

        return 0
    }

    fun saveCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar){

        // Marks the record as changed on the device before storing it.
        cadastroDomiciliar.atualizadoLocalmente = true

        // Status 4 is kept; any other value, including null, becomes 3.
        if (cadastroDomiciliar.status == null || cadastroDomiciliar.status != 4)
            cadastroDomiciliar.status = 3

        interactor.saveCadastroDomiciliar(cadastroDomiciliar)
    }

    fun readFamilyOnesFromDB(cartaoSus: String): List<IndividualRegister> {
        return interactor.readFamilyOnesFromDB(cartaoSus)
    }

    private companion object {
        val TAG = UpdateCNSPresenter::class.java.simpleName
    }
}
