/*
 * Data access for the CNS-update screen, built on the DAO factory and the user session. saveCNS
 * and loadAcs return Observables that run their work on the io scheduler and emit on the Android
 * main thread. The other methods read or write the database synchronously, on whatever thread
 * calls them. Nothing is cached, so each call goes straight to the DAOs.
 */
package br.com.welsario.activities.updatecns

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

class UpdateCNSInteractor(private val apiComm: ACSApiComm,
                          private val daoFactory: DaoFactory) {


    fun saveCNS(cadastroIndividual: IndividualRegister): Observable<IndividualRegister> {
        val obs: Observable<IndividualRegister> = Observable.fromCallable{
            // If the update reports failure, id keeps the record's old id.
            var id = cadastroIndividual.id ?: 0
            // A non-null id means update in place. A null id means insert, and the returned row
            // id, a Long narrowed to Int, becomes the record's id.
            if(cadastroIndividual.id != null){
                daoFactory.individualRegisterDao.updateEntity(cadastroIndividual)
            } else{
                val l = daoFactory.individualRegisterDao.insertEntity(cadastroIndividual)
                id = l.toInt()
            }
            cadastroIndividual.id = id

            cadastroIndividual
        }

        // The callable runs only once subscribed, on the io scheduler; the subscriber gets the
        // saved record on the main thread.
        return obs.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    fun readFamilyOnesFromDB(cartaoSus: String): List<IndividualRegister>{
        return daoFactory.individualRegisterDao.loadFamilyMembers(cartaoSus)
    }

    fun saveCadastroDomiciliar(entity: CadastroDomiciliar) {
        daoFactory.cadastroDomiciliarDao.insertOrReplace(entity)
    }

    fun loadByCNS(cns: String):IndividualRegister?{
        return daoFactory.individualRegisterDao.loadByCNS(cns)
    }

    fun loadHouseByResponsible(cns: String):CadastroDomiciliar?{
        val list = daoFactory.cadastroDomiciliarDao.getFamilyNumberByResponsible(cns)
        // Only the first matching household is used; a null or empty result gives null.
        return  (if (list == null || list.isEmpty()) null else list[0])
    }

    fun getResidentCount(param: String):Int{
        return daoFactory.individualRegisterDao.getResidentCount(param)
    }

    fun loadAcs(): Observable<Optional<Acs>> {
        return UserManager.getInstance().loadData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
    }

    private companion object {
        val TAG = UpdateCNSInteractor::class.java.simpleName
    }
}
