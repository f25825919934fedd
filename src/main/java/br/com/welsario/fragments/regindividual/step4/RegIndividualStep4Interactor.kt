/*
 * Keeps the ACSApiComm client and DaoFactory passed at construction in private fields, plus a log
 * tag.
 */
package br.com.welsario.fragments.regindividual.step4

import br.com.welsario.database.DaoFactory
import br.com.welsario.rest.ACSApiComm

class RegIndividualStep4Interactor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory)
{
    private companion object{
        val TAG = RegIndividualStep4Interactor::class.java.simpleName
    }
}
