/*
 * Holds the network and database handles for step two, which RegIndividualStep2Module injects,
 * along with a log tag taken from the class name.
 */
package br.com.welsario.fragments.regindividual.step2

import br.com.welsario.database.DaoFactory
import br.com.welsario.rest.ACSApiComm

class RegIndividualStep2Interactor(
        private val apiComm: ACSApiComm,
        private val daoFactory: DaoFactory
) {

    //region Member variables

    private companion object {
        val TAG: String = RegIndividualStep2Interactor::class.java.simpleName
    }

    //endregion
}
