/*
 * Mediates step 1 of the registration between its view, its router and its interactor. The view is
 * held only between attachView and detachView, and every view call uses a safe call, so clicks and
 * late load results that arrive while no view is attached are silently dropped. Navigation
 * requests go to the router, and state and city lists come from the interactor as main-thread
 * results.
 */
package br.com.welsario.fragments.regdomiciliar.step1

import android.util.Log
import br.com.welsario.fragments.regdomiciliar.step1.router.RegDomiciliarStep1Router
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.City
import br.com.welsario.model.Neighborhood
import br.com.welsario.model.Place
import br.com.welsario.model.PlaceType
import br.com.welsario.model.State
import io.reactivex.functions.Consumer

class RegDomiciliarStep1Presenter constructor(private val router: RegDomiciliarStep1Router, private val interactor: RegDomiciliarStep1Interactor) {

	companion object {
		val TAG = RegDomiciliarStep1Presenter::class.java.simpleName
	}

	private var view : RegDomiciliarStep1View? = null

	fun attachView(view: RegDomiciliarStep1View) {
		this.view = view
		Log.d(TAG, "attachView")
	}

	fun detachView() {
		this.view = null
	}

	private fun onError(error: Throwable){
		Log.e(TAG, error.message)
	}

	fun onClickBack() {
		router.onClickBack()
	}

	/**
	 * isValidForm returns Boolean?, so null counts as invalid. The form is written into the object
	 * before moving on to step 2.
	 */
	fun onClickNext(cadastroDomiciliar: CadastroDomiciliar) {
		if (view?.isValidForm() == true) {
			view?.updateObject()
			router.showRegDomiciliarStep2()
		}
	}

	fun onClickPlaceType() {
		router.showChoosePlaceTypeActivity()
	}

	fun onClickPlace() {
		router.showChoosePlaceActivity()
	}

	/**
	 * A null choice leaves the view's current value unchanged.
	 */
	fun onChoosePlaceType(placeType: PlaceType?) {
		if (placeType != null){
			view?.updatePlaceType(placeType)
		}
	}

	fun onChoosePlace(place: Place?) {
		if (place != null){
			view?.updatePlace(place)
		}
	}

	fun loadCityList(state: State) {
		// Errors are passed to onError and logged. The Disposable is not kept, so the load
		// runs to completion even after detach.
		interactor.loadCityByState(state).subscribe(object : Consumer<List<City>>{
			override fun accept(t: List<City>) {
				view?.createCityAdapter(t)
			}
		}, Consumer<Throwable> { error -> onError(error) })
	}

	/**
	 * Works like loadCityList: the state list goes to createStateAdapter and errors go to onError.
	 */
	fun loadStateList() {
		interactor.loadAllStates().subscribe(object : Consumer<List<State>> {
			override fun accept(t: List<State>) {
				view?.createStateAdapter(t)
			}
		}, Consumer<Throwable> { error -> onError(error) })
	}

	fun onChooseNeighborhood(neighborhood: Neighborhood?) {
		if (neighborhood != null) {
			view?.updateNeighborhood(neighborhood)
		}
	}
}
