/*
 * Reads leprosy report data from the local database through the individual register DAO held by
 * DaoFactory. readLeprosyFromDB loads the full leprosy list, and readUnvisitedFromDB forwards
 * month, year, name and the not-visited flag unchanged to the DAO's filtered query.
 */
package br.com.welsario.fragments.reports.pregnant

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class LeprosyReportInteractor(apiComm: ACSApiComm, daoFactory: DaoFactory) {

    private val daoFactory: DaoFactory = daoFactory
    private val apiComm: ACSApiComm = apiComm

    private companion object {
        val TAG = br.com.welsario.fragments.reports.pregnant.LeprosyReportInteractor::class.java.simpleName
    }

    fun readLeprosyFromDB(): List<IndividualRegister> {
         return daoFactory.individualRegisterDao.loadLeprosy()
    }

    fun readUnvisitedFromDB(month: String, year: String, nome: String, notVisited: Boolean): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadUnvisitedHan(month,year,nome,notVisited)
    }
}
