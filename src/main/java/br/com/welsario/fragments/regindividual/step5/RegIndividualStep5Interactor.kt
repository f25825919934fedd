/*
 * Holds the REST client and DAO factory that the step-five module passes in when it builds this
 * per-fragment interactor.
 */
package br.com.welsario.fragments.regindividual.step5

import br.com.welsario.database.DaoFactory
import br.com.welsario.rest.ACSApiComm

class RegIndividualStep5Interactor
constructor(private val apiComm: ACSApiComm,
            private val daoFactory: DaoFactory) {

    private companion object {
        val TAG: String = RegIndividualStep5Interactor::class.java.simpleName
    }

}
