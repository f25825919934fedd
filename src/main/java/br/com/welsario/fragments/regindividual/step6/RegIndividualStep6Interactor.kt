/*
 * Holds the REST client and DAO factory that the step-six module passes in when it builds this
 * per-fragment interactor.
 */
package br.com.welsario.fragments.regindividual.step6

import br.com.welsario.database.DaoFactory
import br.com.welsario.rest.ACSApiComm

class RegIndividualStep6Interactor
constructor(private val apiComm: ACSApiComm,
            private val daoFactory: DaoFactory) {

    private companion object {
        val TAG: String = RegIndividualStep6Interactor::class.java.simpleName
    }

}
