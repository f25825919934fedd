/*
 * Returns the registers that the individual-register DAO's loadWithoutCNSAndNotResponsible query
 * yields for the given ACS name; the call is synchronous and runs on the caller's thread.
 */
package br.com.welsario.fragments.inconsistencies.notresponsibleandnocns

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class CNSProblemsReportInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {
    fun readCNSProblemssFromDB(acsName: String): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadWithoutCNSAndNotResponsible(acsName)
    }

    private companion object {
        val TAG = CNSProblemsReportInteractor::class.java.simpleName
    }

}
