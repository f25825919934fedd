/*
 * Data access for the summary screen: both methods query the individual-register DAO obtained from
 * daoFactory, returning the family members for a cartaoSus or a resident count converted to a
 * String.
 */
package br.com.welsario.fragments.housetabs.summary

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class SummaryInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    fun readsummarysFromDB(cartaoSus: String): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadFamilyMembers(cartaoSus)
    }

    fun getResidentCount(param: String): String {
        return daoFactory.individualRegisterDao.getResidentCount(param).toString()
    }

    private companion object {
        val TAG = SummaryInteractor::class.java.simpleName
    }
}
