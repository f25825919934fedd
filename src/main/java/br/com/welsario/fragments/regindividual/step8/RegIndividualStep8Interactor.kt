/*
 * Gives step eight its data access. The individual and household saves and the agent profile load
 * are observables whose work starts only on subscription, runs on the io scheduler and is
 * delivered on the main thread. The family, responsible, CPF and resident-count queries call the
 * DAOs directly, so they block whichever thread calls them.
 */
package br.com.welsario.fragments.regindividual.step8

import br.com.welsario.application.UserManager
import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.rest.ACSApiComm
import br.com.welsario.utils.Optional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegIndividualStep8Interactor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    fun save(entity: IndividualRegister): Observable<IndividualRegister> {
        val observable: Observable<IndividualRegister> = Observable
                .fromCallable {
                    // A non-null id marks a register already stored, so it is updated; without one
                    // it is inserted. The entity passed in is then emitted, and a DAO exception
                    // reaches the subscriber as an error.
                    if (null != entity.id) {
                        daoFactory.individualRegisterDao.updateEntity(entity)
                    } else {
                        daoFactory.individualRegisterDao.insertEntity(entity)
                    }
                    entity
                }
        // the work runs on the io scheduler and results arrive on the main thread
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun saveDomiciliar(entity: CadastroDomiciliar): Observable<CadastroDomiciliar> {
        val observable: Observable<CadastroDomiciliar> = Observable
                .fromCallable {
                    // Household records use insert-or-replace, so unlike save no id check is
                    // needed here.
                    daoFactory.cadastroDomiciliarDao.insertOrReplace(entity)
                    entity
                }
        // the work runs on the io scheduler and results arrive on the main thread
        return observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun loadAcs(): Observable<Optional<Acs>> {
        // Reuses the user manager's observable and applies the same thread switch as the saves.
        return UserManager.getInstance().loadData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun readFamilyOnesFromDB(cartaoSus: String): List<IndividualRegister> {
        return daoFactory.individualRegisterDao.loadFamilyMembers(cartaoSus)
    }

    fun updateResponsavel(cartaoSus: String, family: Int): Int {
        return daoFactory.cadastroDomiciliarDao.updateResponsavel(cartaoSus, family)
    }

    fun hasEntityByCpfReturnBoolean(cpfUnmask: String): Boolean {
        return daoFactory.individualRegisterDao.hasEntityByCpfReturnBoolean(cpfUnmask)
    }

    /**
     * The argument is passed through unchanged; the presenter builds it as a comma-separated list
     * of quoted CNS numbers.
     */
    fun getResidentCount(param: String): Int {
        return daoFactory.individualRegisterDao.getResidentCount(param)
    }

    /** A person opened without a stored household gets one that stands in for none: it stays unsaved. */
    fun saveCadastroDomiciliar(entity: CadastroDomiciliar) {
        // A household without an id is skipped silently, with no error or return value to tell the
        // caller.
        if (entity.id != null) daoFactory.cadastroDomiciliarDao.insertOrReplace(entity)
    }

    private companion object {
        val TAG: String = RegIndividualStep8Interactor::class.java.simpleName
    }
}
