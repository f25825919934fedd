/*
 * Reads the respiratory-disease report data from the individual-register DAO, which it fetches
 * from DaoFactory on every call and whose results it returns unchanged.
 */
package br.com.welsario.fragments.reports.disease.respiratory

import br.com.welsario.database.DaoFactory
import br.com.welsario.rest.ACSApiComm

class RespiratoryDiseaseReportInteractor(
    private val apiComm: ACSApiComm,
    private val daoFactory: DaoFactory
) {


    fun readRespiratoryDiseaseFromDB() =
        daoFactory.individualRegisterDao.loadRespiratoryDisease()

    /**
     * The four arguments go to loadUnvisitedDR in the same order.
     */
    fun readUnvisitedFromDB(month: String, year:String, nome:String, notVisited: Boolean) =
        daoFactory.individualRegisterDao.loadUnvisitedDR(month,year,nome, notVisited)

    private companion object {
        val TAG = RespiratoryDiseaseReportInteractor::class.java.simpleName
    }
}
