/*
 * Serves the household screen's data straight from the local database through DaoFactory:
 * households filtered by street, the list of place names and dashboard totals, each read on the
 * calling thread.
 */
package br.com.welsario.fragments.home.situacaodomicilio

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.dto.SituacaoDomicilioDTO
import br.com.welsario.rest.ACSApiComm

class SituacaoDomicilioInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    /**
     * Passes query unchanged to loadByLogradouro, so the matching rules live in that DAO.
     */
    fun readSituacaoDomiciliosFromDB(query: String): List<CadastroDomiciliar> {
        return daoFactory.cadastroDomiciliarDao.loadByLogradouro(query)
    }

    fun queryPlaces(): List<String> {
        return daoFactory.placeDao.loadAllString()
    }

    fun getSituacaoSaudeDashboard() : SituacaoDomicilioDTO{
        return daoFactory.cadastroDomiciliarDao.loadDashboardData()
    }


    private companion object {
        val TAG = SituacaoDomicilioInteractor::class.java.simpleName
    }


}
