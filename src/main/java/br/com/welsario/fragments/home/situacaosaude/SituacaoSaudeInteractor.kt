/*
 * Reads the health dashboard totals from the individual register DAO for the presenter, on
 * whichever thread calls it.
 */
package br.com.welsario.fragments.home.situacaosaude

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.dto.SituacaoSaudeDTO
import br.com.welsario.rest.ACSApiComm

class SituacaoSaudeInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    fun getSituacaoSaudeDashboard() : SituacaoSaudeDTO{
        return daoFactory.individualRegisterDao.loadDashboardData()
    }

    private companion object {
        val TAG = SituacaoSaudeInteractor::class.java.simpleName
    }


}
