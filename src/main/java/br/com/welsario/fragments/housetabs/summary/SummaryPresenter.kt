/*
 * Counts a household's residents and passes reads of individual registers through to
 * SummaryInteractor. Up to four responsible CNS values are joined into one quoted, comma-separated
 * list for the interactor to count from. The view is held only between attachView and detachView.
 */
package br.com.welsario.fragments.housetabs.summary

import android.util.Log

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister

class SummaryPresenter(private val interactor: SummaryInteractor) {

    companion object {

        val TAG = SummaryPresenter::class.java.simpleName
    }

    private var view: SummaryView? = null

    fun attachView(view: SummaryView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        this.view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun readsummarysFromDB(cartaoSus: String): List<IndividualRegister> {
        return interactor.readsummarysFromDB(cartaoSus)
    }

    /**
     * Null and "0" entries are skipped. With Um null, Dois "123", Tres "0" and Quatro "456", the
     * list builds as ,'123','456' and the leading comma is stripped before the call. If every
     * entry is skipped, the interactor is not called and "0" is returned.
     */
    fun getQuantidadeMoradores(cadastroDomiciliar: CadastroDomiciliar): String {
        var vst = ""
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelUm != null && cadastroDomiciliar.vstdmcFamCNSResponsavelUm != "0") {
            vst += quoted(cadastroDomiciliar.vstdmcFamCNSResponsavelUm)
        }
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelDois != null && cadastroDomiciliar.vstdmcFamCNSResponsavelDois != "0") {
            vst += "," + quoted(cadastroDomiciliar.vstdmcFamCNSResponsavelDois)
        }
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelTres != null && cadastroDomiciliar.vstdmcFamCNSResponsavelTres != "0") {
            vst += "," + quoted(cadastroDomiciliar.vstdmcFamCNSResponsavelTres)
        }
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != null && cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != "0") {
            vst += "," + quoted(cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro)
        }
        return if (vst != "") {
            interactor.getResidentCount(vst.removePrefix(","))
        } else {
            "0"
        }
    }

    /**
     * Wraps the value in apostrophes and doubles any apostrophes inside it, so a'b becomes 'a''b'
     * and null becomes ''.
     */
    private fun quoted(value: String?): String {
        return "'" + value.orEmpty().replace("'", "''") + "'"
    }

}
