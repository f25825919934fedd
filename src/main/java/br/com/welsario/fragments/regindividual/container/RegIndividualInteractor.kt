/*
 * Gives the individual registration container its data access. The household lookup passes the
 * register's responsible-person card and its own card number to the household DAO from DaoFactory,
 * then keeps only the first match, or null when the query returns nothing.
 */
package br.com.welsario.fragments.regindividual.container

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm

class RegIndividualInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    companion object {
        private val TAG = RegIndividualInteractor::class.java.simpleName
    }

    /** The first household where the person, or the person's responsible, heads a family. */
    fun loadHouseOfPerson(ir: IndividualRegister): CadastroDomiciliar? =
            daoFactory.cadastroDomiciliarDao.getHouseByPerson(ir.cartaoSUSResponsavel, ir.cnsCartaoESUS).firstOrNull()

}
