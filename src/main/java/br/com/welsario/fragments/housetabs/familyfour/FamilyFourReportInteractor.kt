/*
 * Data access for the family report screen, where each method hands its call to one DAO from
 * DaoFactory with no threading, caching or transformation. Reads return family members for a card
 * number and visit lists filtered by month, year and name. Writes insert or replace household and
 * member records.
 */
package br.com.welsario.fragments.housetabs.familyfour

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita
import br.com.welsario.rest.ACSApiComm

class FamilyFourReportInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    fun readFamilyFoursFromDB(cartaoSus: String): List<IndividualRegister> =
        daoFactory.individualRegisterDao.loadFamilyMembers(cartaoSus)

    fun save(entity: CadastroDomiciliar): Long =
        daoFactory.cadastroDomiciliarDao.insertOrReplace(entity)

    fun saveMember(entity: IndividualRegister) {
        daoFactory.individualRegisterDao.insertOrReplace(entity)
    }

    /**
     * Expects the quoted, comma-joined list that FamilyFourReportPresenter.getQuantidadeMoradores
     * builds, not a single card number.
     */
    fun getResidentCount(param: String): Int =
        daoFactory.individualRegisterDao.getResidentCount(param)

    fun readVisitedFromDB(month: String?, year: String?, nome: String?, notVisited: Boolean): List<Visita> =
        daoFactory.visitaDao.loadVisitedPerson(month, year, nome, notVisited)


    fun loadVisitedFamily(month: String?, year: String?, nome: String?, notVisited: Boolean): List<Visita> =
        daoFactory.visitaDao.loadVisitedFamily(month, year, nome, notVisited)

    private companion object {
        val TAG: String = FamilyFourReportInteractor::class.java.simpleName
    }
}
