/*
 * Supplies the inconsistency screen's data: the logged-in agent's Acs from UserManager as an
 * Observable, and lists of individual registers read through DaoFactory's individual register DAO.
 */
package br.com.welsario.fragments.inconsistencies.container

import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Acs
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm
import br.com.welsario.utils.Optional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InconsistenciesInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    private companion object {

        val TAG = InconsistenciesInteractor::class.java.simpleName
    }

    fun loadAcs(): Observable<Optional<Acs>> {
        // subscribeOn runs the load on the io scheduler, while observeOn delivers results on the
        // main thread so the presenter can touch the view.
        return UserManager.getInstance().loadData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun readResponsibleAndNoCNSsFromDB(acsName: String): List<IndividualRegister> {
        return daoFactory.getIndividualRegisterDao().loadWithoutCNSAndIsResponsible()
    }

    /**
     * These readers return lists directly, so the query runs on the caller's thread, which is the
     * main thread during onResume and onLoadAcs.
     */
    fun readCNSProblemssFromDB(acsName: String): List<IndividualRegister> {
        return daoFactory.getIndividualRegisterDao().loadWithoutCNSAndNotResponsible(acsName)
    }
    fun readResponsibleNoHome(acsName: String): List<IndividualRegister> {
        return daoFactory.getIndividualRegisterDao().loadWithoutHomeAndIsResponsible(acsName)
    }
}
