/*
 * Runs visit data work off the main thread. It saves a visit through the DAO factory and loads the
 * current ACS through UserManager. Each call returns an Observable that subscribes on the io
 * scheduler and delivers on the main thread.
 */
package br.com.welsario.activities.visits

import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Acs
import br.com.welsario.model.Visita
import br.com.welsario.rest.ACSApiComm
import br.com.welsario.utils.Optional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VisitsInteractor(
        private val apiComm : ACSApiComm,
        private val daoFactory: DaoFactory
){

    fun save(entity: Visita): Observable<Visita> {
        // The insert is deferred until subscription. Once saved, the same entity is emitted, and a
        // failed insert reaches subscribers as onError.
        return Observable.fromCallable {
            daoFactory.visitaDao.insertOrReplace(entity)
            entity
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun loadAcs(): Observable<Optional<Acs>> {
        return UserManager.getInstance().loadData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

}
