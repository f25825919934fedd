/*
 * Supplies data to the house tabs presenter. It loads the current Acs through UserManager as an
 * Observable, and it reads individual register lists from three DAO queries on the calling thread.
 */
package br.com.welsario.fragments.housetabs.container

import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Acs
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm
import br.com.welsario.utils.Optional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HouseTabsInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    /**
     * subscribeOn runs the UserManager load on the io scheduler no matter where it appears in the
     * chain. observeOn then delivers each Optional result on the Android main thread, so
     * subscribers can update views.
     */
    fun loadAcs(): Observable<Optional<Acs>> {
        return UserManager.getInstance().loadData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    fun readResponsibleAndNoCNSsFromDB(): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadWithoutCNSAndIsResponsible()
    }

    fun readCNSProblemssFromDB(acsName: String): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadWithoutCNSAndNotResponsible(acsName)
    }

    fun readResponsibleNoHome(acsName: String): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadWithoutHomeAndIsResponsible(acsName)
    }


    private companion object {

        val TAG = HouseTabsInteractor::class.java.simpleName
    }
}
