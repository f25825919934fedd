/*
 * Presenter for the family report screen that passes most calls through to
 * FamilyFourReportInteractor. It adds its own rules only when saving a household record and when
 * counting residents. attachView and detachView just set and clear the view reference.
 */
package br.com.welsario.fragments.housetabs.familyfour

import android.util.Log
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita

class FamilyFourReportPresenter(private val interactor: FamilyFourReportInteractor) {

    companion object {
        val TAG: String = FamilyFourReportPresenter::class.java.simpleName
    }

    private var view: FamilyFourReportView? = null

    fun attachView(view: FamilyFourReportView){
        this.view = view;
        Log.d(TAG,"attachView");
    }

    fun detachView(){
        this.view = null;
    }


    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun readFamilyFoursFromDB(cartaoSus: String): List<IndividualRegister> =
        interactor.readFamilyFoursFromDB(cartaoSus)

    /**
     * Flags the record as updated on the device and normalizes its status before the
     * insert-or-replace, so the stored row carries both changes. The row id that save returns is
     * discarded.
     */
    fun saveCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar) {
        cadastroDomiciliar.atualizadoLocalmente = true
        if (cadastroDomiciliar.status == null || cadastroDomiciliar.status != 4 ) { // Mantem o status 4; qualquer outro passa a 3
            cadastroDomiciliar.status = 3
        }
        interactor.save(cadastroDomiciliar)
    }

    fun saveCadastroIndividual(individualRegister: IndividualRegister) {
        interactor.saveMember(individualRegister)
    }

    /**
     * Joins the non-null responsible-person card numbers that are not "0", each in single quotes,
     * and asks the interactor for a count. For example, Um null, Dois 123, Tres "0" and Quatro 456
     * give "'123','456'". When no field is usable the database is not queried and the result is 0,
     * so it is never null despite the nullable type.
     */
    fun getQuantidadeMoradores(cadastroDomiciliar: CadastroDomiciliar): Int? {
        var responsaveis = ""
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelUm
                .toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelUm != null
        ) {
            responsaveis += "'" + cadastroDomiciliar.vstdmcFamCNSResponsavelUm + "'"
        }
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelDois
                .toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelDois != null
        ) {
            responsaveis += ",'" + cadastroDomiciliar.vstdmcFamCNSResponsavelDois + "'"
        }
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelTres
                .toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelTres != null
        ) {
            responsaveis += ",'" + cadastroDomiciliar.vstdmcFamCNSResponsavelTres + "'"
        }
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro
                .toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != null
        ) {
            responsaveis += ",'" + cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro + "'"
        }
        // Later fields always add a leading comma, so this strips the stray comma when the first
        // field was skipped.
        responsaveis = responsaveis.removePrefix(",")
        var residentCount = 0
        if (responsaveis != "") {
            residentCount = interactor.getResidentCount(responsaveis)
        }
        return residentCount
    }

    fun readVisitedFromDB(month: String?, year: String?, nome: String?, notVisited: Boolean): List<Visita> =
        interactor.readVisitedFromDB(month, year, nome, notVisited)


    fun loadVisitedFamily(month: String?, year: String?, nome: String?, notVisited: Boolean): List<Visita> =
        interactor.loadVisitedFamily(month, year, nome, notVisited)

}
