/*
 * Reads diabetic register lists from the individual register DAO obtained through DaoFactory. Both
 * reads run synchronously on the caller's thread and return the DAO's list as is.
 */
package br.com.welsario.fragments.reports.diabetic

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class DiabeticReportInteractor internal constructor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

        private companion object {
                val TAG = DiabeticReportInteractor::class.java.simpleName
        }

        fun readDiabeticsFromDB(): MutableList<IndividualRegister> {
                return daoFactory.individualRegisterDao.loadDiabetics()
        }

        /**
         * All four arguments go straight to loadUnvisitedDia; any filtering happens in that query.
         */
        fun readUnvisitedFromDB(month : String, year: String, nome: String, notVisited: Boolean): MutableList<IndividualRegister> {
                return daoFactory.individualRegisterDao.loadUnvisitedDia(month, year, nome, notVisited)
        }



}
