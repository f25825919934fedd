/*
 * Data layer for the heart disease report. Each read calls the individual register DAO from
 * DaoFactory and returns its list unchanged.
 */
package br.com.welsario.fragments.reports.disease.heart

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class HeartDiseaseReportInteractor(private val apiComm: ACSApiComm,
                                   private val daoFactory: DaoFactory) {

    fun readHeartDiseaseFromDB(): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadHeartDisease()
    }

    /**
     * Passes all four arguments unchanged to loadUnvisitedDCar, and the DAO query decides how they
     * filter.
     */
    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadUnvisitedDCar(month, year, nome, notVisited)
    }

    private companion object {
        val TAG = HeartDiseaseReportInteractor::class.java.simpleName
    }
}
