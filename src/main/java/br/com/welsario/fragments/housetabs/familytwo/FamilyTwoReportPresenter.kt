/*
 * Presenter for the family-two report. It holds an optional view between attachView and detachView
 * and passes reads and writes through to FamilyTwoReportInteractor. Before saving a household
 * record, it flags the record as changed locally and normalises its status. To count residents, it
 * joins the household's responsible-person cards into one quoted list for a single DAO query.
 */
package br.com.welsario.fragments.housetabs.familytwo

import android.util.Log

import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita

class FamilyTwoReportPresenter(private val interactor: FamilyTwoReportInteractor) {
    private var view: FamilyTwoReportView? = null

    fun attachView(view: FamilyTwoReportView){
        this.view = view
        Log.d(TAG, "attachView")
    }

    fun detachView(){
        this.view = null
    }

    private fun onError(throwable: Throwable) {
        Log.e(TAG, throwable.message)
    }

    fun readFamilyTwosFromDB(cartaoSus: String): MutableList<IndividualRegister> {
        return interactor.readFamilyTwosFromDB(cartaoSus)
    }

    fun saveCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar){
        cadastroDomiciliar.atualizadoLocalmente = true
        // Any status other than 4, including null, becomes 3; a record already at 4 keeps 4.
        if(cadastroDomiciliar.status == null || cadastroDomiciliar.status != 4 ){
            cadastroDomiciliar.status = 3
        }
        interactor.save(cadastroDomiciliar)
    }

    fun saveCadastroIndividual(individualRegister: IndividualRegister){
        interactor.saveMember(individualRegister)
    }

    /**
     * Example: cards 0, 123, null and 456 build ",'123','456'", and the leading comma is stripped
     * to "'123','456'" before getResidentCount runs. If every card is 0 or null, the method
     * returns 0 without a query.
     */
    fun getQuantidadeMoradores(cadastroDomiciliar: CadastroDomiciliar):Int?{
        var cartoes = "" ;
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelUm.toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelUm != null) {
            cartoes += sqlLiteral(cadastroDomiciliar.vstdmcFamCNSResponsavelUm)
        }
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelDois.toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelDois != null) {
            cartoes += "," + sqlLiteral(cadastroDomiciliar.vstdmcFamCNSResponsavelDois)
        }
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelTres.toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelTres != null) {
            cartoes += "," + sqlLiteral(cadastroDomiciliar.vstdmcFamCNSResponsavelTres)
        }
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro.toString() != "0" && cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != null) {
            cartoes += "," + sqlLiteral(cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro)
        }
        cartoes = cartoes.removePrefix(",")
        if (cartoes != "") {
            return interactor.getResidentCount(cartoes)
        } else {
            return 0
        }
    }

    /**
     * Wraps the value's text in single quotes and doubles any quote inside it, so a'b becomes
     * 'a''b'.
     */
    private fun sqlLiteral(value: Any?): String {
        return "'" + value.toString().replace("'", "''") + "'"
    }

    fun readVisitedFromDB(month: String?, year: String?, nome: String?, notVisited: Boolean): MutableList<Visita> {
        return interactor.readVisitedFromDB(month, year, nome, notVisited)
    }

    fun loadVisitedFamily(month: String?, year: String?, nome: String?, notVisited: Boolean): MutableList<Visita> {
        return interactor.loadVisitedFamily(month, year, nome, notVisited)
    }

    companion object {
        val TAG = FamilyTwoReportPresenter::class.java.simpleName
    }
}
