/*
 * Gives the family-one report screen access to stored records. Each method passes its arguments
 * unchanged to a DAO taken from the injected DaoFactory and returns that DAO's result. Nothing is
 * cached or transformed, and no call is moved to another thread, so every query runs on the
 * caller's thread.
 */
package br.com.welsario.fragments.housetabs.familyone

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita
import br.com.welsario.rest.ACSApiComm

class FamilyOneReportInteractor(
    private val apiComm: ACSApiComm,
    private val daoFactory: DaoFactory) {

    fun readFamilyOnesFromDB(cartaoSus : String) : MutableList<IndividualRegister>{
        // Returns the members found for the given card number through the individual register DAO,
        // as a mutable list.
        return daoFactory.individualRegisterDao.loadFamilyMembers(cartaoSus)
    }

    fun save(entity: CadastroDomiciliar) : Unit {
        // The result of insertOrReplace is not returned, so callers cannot see it.
        daoFactory.cadastroDomiciliarDao.insertOrReplace(entity)
    }

    fun saveMember(entity: IndividualRegister) : Unit {
        daoFactory.individualRegisterDao.insertOrReplace(entity)
    }

    fun getResidentCount(param: String): Int {
        // The presenter passes param as one comma-separated string of single-quoted values, for
        // example '111','222'.
        return daoFactory.individualRegisterDao.getResidentCount(param)
    }

    fun readVisitedFromDB(month: String?, year: String?, nome: String?, notVisited: Boolean): List<Visita> {
        return daoFactory.visitaDao.loadVisitedPerson(month, year, nome, notVisited)
    }

    fun loadVisitedFamily(month: String?,year: String?,nome: String?, notVisited :Boolean) : List<Visita> {
        // Takes the same filters as readVisitedFromDB but goes through loadVisitedFamily instead
        // of loadVisitedPerson.
        return daoFactory.visitaDao.loadVisitedFamily(month, year, nome, notVisited)
    }

    private companion object {
        val TAG = FamilyOneReportInteractor::class.java.simpleName
    }

}
