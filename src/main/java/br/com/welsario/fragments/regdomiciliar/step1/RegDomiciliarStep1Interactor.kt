/*
 * Supplies step 1 with state and city lists read from local DAOs. Each load is wrapped in
 * Observable.fromCallable, so nothing is read until something subscribes. The query runs on the io
 * scheduler and the list is delivered on the Android main thread, where the presenter hands it to
 * the view.
 */
package br.com.welsario.fragments.regdomiciliar.step1

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.City
import br.com.welsario.model.State
import br.com.welsario.rest.ACSApiComm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class RegDomiciliarStep1Interactor constructor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

	private companion object {
		val TAG = RegDomiciliarStep1Interactor::class.java.simpleName
	}

	fun testDao() {
		val familiaDao = daoFactory.cadastroDomiciliarDao
		val list : MutableList<CadastroDomiciliar> = familiaDao.loadAll()
		print(list)
	}

	/**
	 * All cities are loaded and filtered in memory, and a city is kept only when
	 * getEsusufMunicipio() equals the state's abbreviation. If no city matches, the result is an
	 * empty list, not an error.
	 */
	fun loadCityByState(state: State) : Observable<List<City>> {
		return Observable.fromCallable<List<City>>( object : Callable<List<City>> {
			override fun call(): List<City> {
				return daoFactory.getCityDao().loadAll().filter { it.getEsusufMunicipio() == state.getAbbreviation() }
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
	}

	fun loadAllStates() : Observable<List<State>> {
		return Observable.fromCallable(object : Callable<List<State>> {
			override fun call(): List<State> {
				return daoFactory.stateDao.loadAll()
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
	}
}
