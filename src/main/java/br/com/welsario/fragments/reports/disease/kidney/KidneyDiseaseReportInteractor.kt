/*
 * Data access for the kidney report: both reads go straight to the individual register DAO from
 * DaoFactory and return its lists unchanged.
 */
package br.com.welsario.fragments.reports.disease.kidney

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class KidneyDiseaseReportInteractor (private val apiComm: ACSApiComm,
                                      private val daoFactory: DaoFactory) {

    private companion object {
        val TAG = KidneyDiseaseReportInteractor::class.java.simpleName
    }

    fun readKidneyDiseaseFromDB(): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadKidneyDisease()
    }

    /**
     * Forwards month, year, nome and notVisited, in that order, to loadUnvisitedDRin.
     */
    fun readUnvisitedFromDB (month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister>{
        return daoFactory.individualRegisterDao.loadUnvisitedDRin(month, year, nome, notVisited)
    }
}
