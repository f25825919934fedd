/*
 * Holds the apiComm and DAO factory passed in by the step-three module; it declares no methods,
 * only a private log tag.
 */
package br.com.welsario.fragments.regindividual.step3

import br.com.welsario.database.DaoFactory
import br.com.welsario.rest.ACSApiComm

class RegIndividualStep3Interactor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    private companion object {
        val TAG = RegIndividualStep3Interactor::class.java.simpleName
    }
}
