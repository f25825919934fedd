/*
 * Wraps the DAO save of a CadastroDomiciliar and the Acs load through UserManager in RxJava
 * observables. Both do their work on the IO scheduler and deliver results on the Android main
 * thread, so the presenter can update the view directly in its subscribers.
 */
package br.com.welsario.fragments.regdomiciliar.step4

import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.rest.ACSApiComm
import br.com.welsario.utils.Optional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegDomiciliarStep4Interactor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    fun loadAcs(): Observable<Optional<Acs>> {
        return UserManager.getInstance()
                .loadData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun save(entity: CadastroDomiciliar): Observable<CadastroDomiciliar> {
        // fromCallable defers the DAO write until something subscribes, so nothing is saved
        // without a subscriber. It emits the same entity instance it was given, and an exception
        // thrown by the DAO reaches the subscriber's error callback instead of escaping.
        val action: Observable<CadastroDomiciliar> = Observable.fromCallable {
            daoFactory.cadastroDomiciliarDao.insertOrReplace(entity)
            return@fromCallable entity
        }
        return action
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    private companion object {
        private val TAG = RegDomiciliarStep4Interactor::class.java.simpleName
    }

}
