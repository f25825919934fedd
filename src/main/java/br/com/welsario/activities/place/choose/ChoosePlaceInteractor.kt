/*
 * Loads every stored place from the local database inside a callable and, when the query has text,
 * keeps only places whose street name contains it, ignoring case. The work runs on an IO thread
 * and results arrive on the Android main thread.
 */
package br.com.welsario.activities.place.choose

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Place
import br.com.welsario.rest.ACSApiComm

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChoosePlaceInteractor(private val apiComm: ACSApiComm,
                            private val daoFactory: DaoFactory) {
    /**
     * Busca os locais que atendem os critérios
     *
     * @return um [Observable]
     */
    fun queryPlaces(query: String? = null) : Observable<List<Place>> {
        val response =  Observable.fromCallable {
            var places = daoFactory.placeDao.loadAll()

            // A null or blank query returns the full list. A place with no street name always
            // passes, so the query "rua" keeps "Rua das Flores" and any place whose name is null.
            if (query?.isNotBlank() == true) {
                places = places.filter {
                    (it.esusNomeLogradouro ?: return@filter true)
                        .toLowerCase().contains(query.toLowerCase())
                }
            }

            places
        }

        return response
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    }

    private companion object {
        val TAG = ChoosePlaceInteractor::class.java.simpleName
    }
}
