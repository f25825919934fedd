/*
 * Reads pregnant report data from the individual register DAO in DaoFactory. readPregnantsFromDB
 * loads the full pregnant list, and readUnvisitedFromDB hands month, year, name and flag unchanged
 * to the DAO's unvisited query, whose items may be null.
 */
package br.com.welsario.fragments.reports.pregnant

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class PregnantReportInteractor(apiComm: ACSApiComm, daoFactory: DaoFactory) {

    private val daoFactory: DaoFactory = daoFactory
    private val apiComm: ACSApiComm = apiComm

    private companion object {
        val TAG = PregnantReportInteractor::class.java.simpleName
    }

    fun readPregnantsFromDB(): List<IndividualRegister> {
         return daoFactory.individualRegisterDao.loadPregnants()
    }

    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister?> {
        return daoFactory.individualRegisterDao.loadUnvisitedGest(month,year,nome,notVisited)
    }
}
