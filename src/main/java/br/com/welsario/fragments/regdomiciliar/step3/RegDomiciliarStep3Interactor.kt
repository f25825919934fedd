/*
 * Holds the API client and DAO factory that the step 3 Dagger module hands in, plus a log tag.
 */
package br.com.welsario.fragments.regdomiciliar.step3

import br.com.welsario.database.DaoFactory
import br.com.welsario.rest.ACSApiComm

class RegDomiciliarStep3Interactor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {
    private companion object {
        val TAG = RegDomiciliarStep3Interactor::class.java.simpleName
    }
}
