/*
 * Loads neighborhoods from the local database and can narrow them by a case-insensitive substring
 * match on the name. The load and filtering run on the IO scheduler once subscribed, and results
 * are delivered on the Android main thread.
 */
package br.com.welsario.activities.neighborhood

import br.com.welsario.database.DaoFactory
import br.com.welsario.model.Neighborhood
import br.com.welsario.rest.ACSApiComm

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NeighborhoodInteractor(private val apiComm: ACSApiComm, private val daoFactory: DaoFactory) {

    companion object {
        private val TAG = NeighborhoodInteractor::class.java.simpleName
    }

    fun queryNeighborhood(query: String? = null): Observable<List<Neighborhood>> {
        val observable = Observable.fromCallable {
            var list = daoFactory.neighborhoodDao.loadAll()
            // A null, empty or whitespace-only query returns the full list; for example, "  "
            // skips filtering.
            if (!query.isNullOrBlank()) {
                // Neighborhoods without a name always pass the filter
                list = list.filter {
                    it.esusNomeBairro?.toLowerCase()?.contains(query.toLowerCase()) ?: true
                }
            }
            list
        }
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
