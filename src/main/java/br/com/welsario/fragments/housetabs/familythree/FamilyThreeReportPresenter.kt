/*
 * Connects the family-three report view to FamilyThreeReportInteractor. Reads and visit queries
 * are forwarded unchanged. Before a household record is saved, it is marked as updated locally and
 * its status is normalised. To count residents, up to four responsible card fields are joined into
 * one quoted, comma-separated string. attachView stores the view reference and detachView sets it
 * back to null.
 */
package br.com.welsario.fragments.housetabs.familythree

import android.util.Log
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita

class FamilyThreeReportPresenter constructor(
    private val interactor: FamilyThreeReportInteractor) {

    private var view: FamilyThreeReportView? = null

    fun attachView(view: FamilyThreeReportView) {
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView() {
        this.view = null
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun readFamilyThreesFromDB(cartaoSus : String) : MutableList<IndividualRegister> {
        return interactor.readFamilyThreesFromDB(cartaoSus)
    }


    fun saveCadastroDomiciliar(cadastroDomiciliar : CadastroDomiciliar) {
        // This sets the flag on the passed object itself, so the caller's instance changes too.
        cadastroDomiciliar.atualizadoLocalmente = true

        // Any status other than 4, including null, becomes 3, and 4 is left as it is. For example,
        // status 2 is saved as 3.
        if (cadastroDomiciliar.status == null || cadastroDomiciliar.status != 4) {
            cadastroDomiciliar.status = 3
        }

        interactor.save(cadastroDomiciliar)
    }

    fun saveCadastroIndividual(individualRegister: IndividualRegister) {
        interactor.saveMember(individualRegister)
    }

    /**
     * A field is used only when it is non-null and its text is not "0". If none qualifies, the
     * method returns 0 and no query is made.
     */
    fun getQuantidadeMoradores(cadastroDomiciliar: CadastroDomiciliar): Int? {
        var resCnsList = ""

        // For a null field, ?.toString() gives null, which passes the "0" test, so the null check
        // is what skips it.
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelUm?.toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelUm != null) {
            resCnsList = "\'${cadastroDomiciliar.vstdmcFamCNSResponsavelUm}\'"
        }

        if (cadastroDomiciliar.vstdmcFamCNSResponsavelDois?.toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelDois != null) {
            // Every field after the first is added with a leading comma, even when earlier fields
            // were skipped.
            resCnsList += ",\'${cadastroDomiciliar.vstdmcFamCNSResponsavelDois}\'"
        }
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelTres?.toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelTres != null) {
            resCnsList += ",\'${cadastroDomiciliar.vstdmcFamCNSResponsavelTres}\'"
        }

        if (cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro?.toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != null) {
            resCnsList += ",\'${cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro}\'"
        }

        // The emptiness test uses the string before the leading comma is removed. That string is
        // empty only when no field was added.
        if (resCnsList != "") {
            // For example, with only Tres set, ",'111'" is passed as "'111'".
            return interactor.getResidentCount(resCnsList.removePrefix(","))
        }

        return 0
    }

    fun readVisitedFromDB(month: String?, year: String?, nome: String?, notVisited: Boolean): List<Visita> {
        return interactor.readVisitedFromDB(month,year,nome,notVisited)
    }

    fun loadVisitedFamily(month: String?,year: String?,nome: String?, notVisited :Boolean) : List<Visita> {
        return interactor.loadVisitedFamily(month,year,nome,notVisited)
    }



    companion object {
        val TAG = FamilyThreeReportPresenter::class.java.simpleName
    }
}
