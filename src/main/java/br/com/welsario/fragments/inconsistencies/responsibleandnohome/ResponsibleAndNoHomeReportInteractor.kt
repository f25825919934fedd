/*
 * Reads the registers for this report straight from the individual-register DAO, filtered by ACS
 * name.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnohome

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class ResponsibleAndNoHomeReportInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    private companion object {
        val TAG = ResponsibleAndNoHomeReportInteractor::class.java.simpleName
    }


    /**
     * Returns the DAO's list synchronously, with no threading or error handling.
     */
    fun readResponsibleAndNoHomesFromDB(acsName: String): List<IndividualRegister> = daoFactory.getIndividualRegisterDao().loadWithoutHomeAndIsResponsible(acsName)
}
