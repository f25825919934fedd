/*
 * Data source for the household registration container: it streams the current ACS from
 * UserManager, and it reads institution households through loadInstitutionsWithoutCNSResponsible.
 */
package br.com.welsario.fragments.regdomiciliar.container

import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.rest.ACSApiComm
import br.com.welsario.utils.Optional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegDomiciliarInteractor(private val apiComm: ACSApiComm,
                              private val daoFactory: DaoFactory) {

    /**
     * subscribeOn runs the loadData subscription on io wherever it sits in the chain, while
     * observeOn delivers results on the main thread so the presenter can update views.
     */
    fun loadAcs(): Observable<Optional<Acs>> {
        return UserManager.getInstance().loadData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Runs on the caller's thread; no scheduler is applied here.
     */
    fun readInstitutionsWithoutCNS() : List<CadastroDomiciliar> {
        return daoFactory.cadastroDomiciliarDao.loadInstitutionsWithoutCNSResponsible()

    }

    private companion object {
        val TAG = RegDomiciliarInteractor::class.java.simpleName
    }

}
