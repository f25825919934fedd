/*
 * Gives the first step of the individual registration its data access, reading and writing
 * individual and household records through the DAOs of the injected factory. Only the person save
 * and the agent load return Observables, subscribed on the io scheduler and observed on the main
 * thread. Every other method queries the database at once, on the caller's thread.
 */
package br.com.welsario.fragments.regindividual.step1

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

class RegIndividualStep1Interactor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {
  fun saveJustCNS(entity: IndividualRegister): Observable<IndividualRegister> {
    // Nothing runs until the Observable is subscribed. The callable then either updates a stored
    // entity in place or inserts a new one and writes the returned row id back, so the emitted
    // entity always carries an id.
    val observable = Observable.fromCallable<IndividualRegister> {
      val id: Int
      if (entity.id != null) {
        // The entity keeps its id, also when the update fails.
        daoFactory.individualRegisterDao.updateEntity(entity)
        id = entity.id!!
      } else {
        id = daoFactory.individualRegisterDao.insertEntity(entity).toInt()
      }
      entity.id = id
      entity
    }
    return observable.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
  }

  fun loadByCNS(cns: String): IndividualRegister? {
    return daoFactory.individualRegisterDao.loadByCNS(cns)
  }

  fun loadAcs(): Observable<Optional<Acs>> {
    return UserManager.getInstance()
        .loadData()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
  }

  fun readFamilyOnesFromDB(cartaoSus: String): List<IndividualRegister> {
    return daoFactory.individualRegisterDao.loadFamilyMembers(cartaoSus)
  }

  fun deleteIndividualRegister(individualRegister: IndividualRegister): Boolean {
    return daoFactory.individualRegisterDao.deleteEntity(individualRegister)
  }

  /** A person opened without a stored household gets one that stands in for none: it stays unsaved. */
  fun saveCadastroDomiciliar(entity: CadastroDomiciliar) {
    if (entity.id != null) daoFactory.cadastroDomiciliarDao.insertOrReplace(entity)
  }

  fun isResponsibleRegistered(cartaoSUSResponsavel: String?): Boolean {
    // The number must not be null, because the !! throws a NullPointerException before any query
    // runs. The responsible person counts as registered when a row with that CNS exists.
    return daoFactory.individualRegisterDao.loadByCNS(cartaoSUSResponsavel!!) != null
  }

  fun getHouseByPerson(cartaoSUSResponsavel: String?, cnsCartaoESUS: String?)
      : List<CadastroDomiciliar> {
    return daoFactory.cadastroDomiciliarDao.getHouseByPerson(cartaoSUSResponsavel, cnsCartaoESUS)
  }

  fun getResidentCount(param: String): Int {
    return daoFactory.individualRegisterDao.getResidentCount(param)
  }

  private companion object {
    val TAG = RegIndividualStep1Interactor::class.java.simpleName
  }
}
