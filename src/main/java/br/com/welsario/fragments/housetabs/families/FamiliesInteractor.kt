/*
 * Looks up family members in the local database. The individual register DAO's loadFamilyMembers
 * returns the IndividualRegister list for a cartaoSus value, and that list is handed straight back
 * to the caller.
 */
package br.com.welsario.fragments.housetabs.families

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class FamiliesInteractor(private val apiComm: ACSApiComm,
                         private val daoFactory: DaoFactory) {

    fun readfamiliessFromDB(cartaoSus: String): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadFamilyMembers(cartaoSus)
    }

    private companion object {
        val TAG = FamiliesInteractor::class.java.simpleName
    }

}
