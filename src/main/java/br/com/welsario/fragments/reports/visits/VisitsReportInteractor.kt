/*
 * Reads visit report data from the local database, handing the month, year, name and flag
 * unchanged to DAOs taken from the shared factory.
 */
package br.com.welsario.fragments.reports.visits

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita
import br.com.welsario.rest.ACSApiComm

class VisitsReportInteractor  constructor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    private companion object {
        val TAG: String = VisitsReportInteractor::class.java.simpleName
    }

    /**
     * Results come straight from the DAO, which alone decides how null filters are handled.
     */
    fun readUnvisitedFromDB(month: String?, year: String?, nome: String?, notVisited: Boolean): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadUnvisited(month, year, nome, notVisited)
    }

    fun readVisitedFromDB(month: String?, year: String?, nome: String?, notVisited: Boolean): List<Visita> {
        return daoFactory.visitaDao.loadVisited(month, year, nome, notVisited)
    }

}
