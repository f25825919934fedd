/*
 * Loads PlaceType rows from the local DAO and optionally filters them by name. The result is
 * wrapped in an Observable that does the work only when subscribed.
 */
package br.com.welsario.activities.placetype.choose

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.PlaceType
import br.com.welsario.rest.ACSApiComm
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChoosePlaceTypeInteractor constructor(
    private val apiComm: ACSApiComm,
    private val daoFactory: DaoFactory
) {

  private companion object {
    val TAG: String = ChoosePlaceTypeInteractor::class.java.simpleName
  }

  fun queryPlaces(query: String? = null): Observable<List<PlaceType>> {
    // Nothing is read until subscription; a null or blank query returns every row unfiltered.
    val function: () -> List<PlaceType> = {
      var result: List<PlaceType> = daoFactory.getPlaceTypeDao().loadAll()
      if (!query.isNullOrBlank()) {
        // Case-insensitive substring match, so "rua" keeps "Rua Nova". Entries with a null name
        // pass through the ?: true fallback and survive every filter.
        result = result.filter {it.esusTipoLogradouro?.toLowerCase()?.contains(query.toLowerCase()) ?: true}
      }
      result
    }
    val observable = Observable.fromCallable(function)
    // The load runs on the io scheduler and results are delivered on the main thread
    return observable.observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
  }
}
