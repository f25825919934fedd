/*
 * Contract the step 1 presenter drives: it pushes the chosen place, place type and neighborhood
 * plus the loaded state and city lists, and it asks for validation and for the form to be written
 * to the object.
 */
package br.com.welsario.fragments.regdomiciliar.step1

import br.com.welsario.model.City
import br.com.welsario.model.Neighborhood
import br.com.welsario.model.Place
import br.com.welsario.model.PlaceType
import br.com.welsario.model.State

interface RegDomiciliarStep1View {

	fun updatePlace(place: Place)
	fun updatePlaceType(placeType: PlaceType)
	fun updateObject()
	/**
	 * The presenter treats a null result as invalid.
	 */
	fun isValidForm(): Boolean?
	fun createCityAdapter(it: List<City>)
	fun createStateAdapter(it: List<State>)
	fun updateNeighborhood(neighborhood: Neighborhood)
}
