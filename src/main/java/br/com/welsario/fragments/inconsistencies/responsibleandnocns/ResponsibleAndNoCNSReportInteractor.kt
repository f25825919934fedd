/*
 * Gives the presenter the individual registers returned by the DAO factory's without-CNS
 * responsible query, read synchronously from the local database.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnocns

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class ResponsibleAndNoCNSReportInteractor(
        private val apiComm: ACSApiComm,
        private val daoFactory: DaoFactory) {

    private companion object {
      val TAG = ResponsibleAndNoCNSReportInteractor::class.java.simpleName
    }

    fun readResponsibleAndNoCNSsFromDB(): List<IndividualRegister> = daoFactory.individualRegisterDao.loadWithoutCNSAndIsResponsible()
}
