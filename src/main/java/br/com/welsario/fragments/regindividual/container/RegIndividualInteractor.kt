package br.com.welsario.fragments.regindividual.container

import br.com.welsario.database.DaoFactory
import br.com.welsario.rest.ACSApiComm

/**
 * Holds the API client and DAO factory for the individual registration flow. Both come from the
 * application component.
 */
class RegIndividualInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    companion object {
        private val TAG = RegIndividualInteractor::class.java.simpleName
    }



}
