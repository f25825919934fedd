/*
 * Reads individual registers for the bedridden report from the local database through DaoFactory's
 * individualRegisterDao. It makes no network calls. ACSApiComm is held but not called here.
 */
package br.com.welsario.fragments.reports.bedridden

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class BedriddenReportInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {
    fun readBedriddenFromDB(): MutableList<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadBedridden()
    }
    /**
     * Hands month, year, nome and notVisited unchanged to loadUnvisitedAca and returns its mutable
     * list as is.
     */
    fun readUnvisitedFromDB(month: String, year : String, nome: String, notVisited: Boolean): MutableList<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadUnvisitedAca(month, year, nome, notVisited)
    }

    private companion object {
        val TAG: String = br.com.welsario.fragments.reports.bedridden.BedriddenReportInteractor::class.java.simpleName
    }
}
