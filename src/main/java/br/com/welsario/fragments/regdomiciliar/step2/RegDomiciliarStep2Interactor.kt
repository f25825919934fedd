/*
 * Runs step 2's data work: saving the household record to the local database and loading the
 * current user's Acs through UserManager. Both return Observables that work on the IO scheduler
 * and deliver on the Android main thread, so subscribers may touch views.
 */
package br.com.welsario.fragments.regdomiciliar.step2

import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.rest.ACSApiComm
import br.com.welsario.utils.Optional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegDomiciliarStep2Interactor(private val apiComm: ACSApiComm,
                                   private val daoFactory: DaoFactory) {
    private companion object {
        val TAG: String = RegDomiciliarStep2Interactor::class.java.simpleName
    }

    fun save(entity: CadastroDomiciliar): Observable<CadastroDomiciliar> {
        return Observable
                .fromCallable {
                    // The row id from insertOrReplace is narrowed to Int and written back into the
                    // same entity, which is what gets emitted.
                    entity.id = daoFactory.cadastroDomiciliarDao.insertOrReplace(entity).toInt()
                    return@fromCallable entity
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    /**
     * Emits an Optional, so a missing Acs arrives as an empty value rather than an error.
     */
    fun loadAcs(): Observable<Optional<Acs>> =
            UserManager
                    .getInstance()
                    .loadData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())

}
