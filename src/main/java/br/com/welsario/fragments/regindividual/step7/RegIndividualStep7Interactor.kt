/*
 * Holds an ACSApiComm client and a DaoFactory given at construction, plus a private TAG set to its
 * simple class name.
 */
package br.com.welsario.fragments.regindividual.step7

import br.com.welsario.database.DaoFactory
import br.com.welsario.rest.ACSApiComm

class RegIndividualStep7Interactor(
    private val apiComm: ACSApiComm,
    private val daoFactory: DaoFactory
) {

    private companion object {
        val TAG = RegIndividualStep7Interactor::class.java.simpleName
    }
}
