/*
 * Reads hypertensive records for the report from the individual-register DAO, asking DaoFactory
 * for that DAO on each call.
 */
package br.com.welsario.fragments.reports.hypertensive

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class HypertensiveReportInteractor(
        private val apiComm: ACSApiComm,
        private val daoFactory: DaoFactory) {

    fun readHypertensiveFromDB(): List<IndividualRegister> = daoFactory.getIndividualRegisterDao().loadHypertensive()

    /**
     * Passes all four filter arguments unchanged to loadUnvisitedHip; the fragment sends an empty
     * name and true.
     */
    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister> = daoFactory.getIndividualRegisterDao().loadUnvisitedHip(month, year, nome, notVisited)

    private companion object {

        val TAG: String = HypertensiveReportInteractor::class.java.simpleName
    }

}
