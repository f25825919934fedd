/*
 * Reads data for the street report synchronously on the caller's thread: household registrations
 * for one street, and the list of place names, both through DaoFactory's DAOs.
 */
package br.com.welsario.fragments.logradouros

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.rest.ACSApiComm

class LogradourosReportInteractor(private val apiComm: ACSApiComm,
                                  private val daoFactory: DaoFactory) {

    /**
     * Passes query to loadByLogradouro unchanged; the DAO decides how it matches.
     */
    fun readLogradourossFromDB(query: String): List<CadastroDomiciliar> {
        return daoFactory.cadastroDomiciliarDao.loadByLogradouro(query)
    }

    fun queryPlaces(): List<String> {
        return daoFactory.placeDao.loadAllString()
    }

    private companion object {
        val TAG = LogradourosReportInteractor::class.java.simpleName
    }
}
