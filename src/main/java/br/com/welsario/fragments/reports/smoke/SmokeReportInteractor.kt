/*
 * Reads the smoke-report lists from the individual-register DAO provided by the injected
 * DaoFactory. Each method forwards its arguments unchanged and returns the DAO's list directly, so
 * the query runs on the caller's thread.
 */
package br.com.welsario.fragments.reports.smoke

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class SmokeReportInteractor(
        private val apiComm: ACSApiComm,
        private val daoFactory: DaoFactory) {

    private companion object {
        val TAG = SmokeReportInteractor::class.java.simpleName
    }

    fun readSmokeFromDB(): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadSmoke()
    }

    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadUnvisitedFum(month, year, nome, notVisited)
    }

}
