/*
 * Thin data-access layer for the family-two report. Each method fetches a DAO from DaoFactory,
 * forwards its arguments and returns the DAO's result unchanged. It adds no threading, caching or
 * error handling, so work runs on the caller's thread and DAO exceptions reach the caller.
 */
package br.com.welsario.fragments.housetabs.familytwo

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita
import br.com.welsario.rest.ACSApiComm

class FamilyTwoReportInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    fun readFamilyTwosFromDB(cartaoSus: String): MutableList<IndividualRegister> {
        return daoFactory.getIndividualRegisterDao().loadFamilyMembers(cartaoSus)
    }

    /**
     * Returns whatever Long insertOrReplace yields; the presenter's save path discards it.
     */
    fun save(entity: CadastroDomiciliar): Long {
        return daoFactory.getCadastroDomiciliarDao().insertOrReplace(entity)
    }

    fun saveMember(entity: IndividualRegister) {
        daoFactory.getIndividualRegisterDao().insertOrReplace(entity)
    }

    /**
     * param is not a single card: the presenter passes a comma-separated list of single-quoted
     * card numbers.
     */
    fun getResidentCount(param: String): Int {
        return daoFactory.getIndividualRegisterDao().getResidentCount(param)
    }

    fun readVisitedFromDB(month: String?, year: String?, nome: String?, notVisited: Boolean): MutableList<Visita> {
        return daoFactory.getVisitaDao().loadVisitedPerson(month, year, nome, notVisited)
    }

    fun loadVisitedFamily(month: String?, year: String?, nome: String?, notVisited: Boolean): MutableList<Visita> {
        return daoFactory.getVisitaDao().loadVisitedFamily(month, year, nome, notVisited)
    }

    private companion object {
        val TAG = FamilyTwoReportInteractor::class.java.simpleName
    }
}
