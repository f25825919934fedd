/*
 * Connects the place-choosing screen to the interactor and the router. The view attaches through
 * bindView, which also wires the search-text stream. The full list load and filtered searches both
 * end in refreshListView, while a chosen place or a cancel goes to the router, which closes the
 * screen.
 */
package br.com.welsario.activities.place.choose

import br.com.welsario.activities.place.choose.router.ChoosePlaceRouter
import br.com.welsario.model.Place

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class ChoosePlacePresenter(val router: ChoosePlaceRouter,
                            val interactor: ChoosePlaceInteractor) {

    /**
     * Nullable so that callbacks arriving after unbindView do nothing.
     */
    var mView: ChoosePlaceView? = null
    private val autoCompletePublishSubject = PublishSubject.create<String>()

    fun bindView(view: ChoosePlaceView) {
        this.mView = view
        configureFilter()
    }

    fun unbindView() {
        this.mView = null
    }

    /**
     * Queries with no filter, so every stored place is listed.
     */
    fun requestPlaceList() {

        val observable = interactor.queryPlaces()

        observable.doOnSubscribe { mView?.showProgressView() }
            .subscribe({
                mView?.hideProgressView()
                mView?.refreshListView(it)
            }, {
                mView?.hideProgressView()
                mView?.showErrorView(it.toString())
            })

    }

    fun onClickPlace(clickEvent: Observable<Place>) {
        clickEvent.subscribe({
            // Only a non-null place is returned as the screen's result.
            if(it != null) {
                router.setResultAndCloseActivity(it)
            }
        }, {
            mView?.showErrorView(it.toString())
        })
    }


    fun onClickCancel() {

        router.cancelAndCloseActivity()

    }


    /**
     * Debounce sends only text that stayed unchanged for 300 ms, so typing "ru" then "rua" quickly
     * queries just "rua". SwitchMap drops an older query's result once a newer one starts. Retry
     * resubscribes after an error, so filtering keeps working once the error is shown.
     */
    private fun configureFilter() {
        autoCompletePublishSubject.debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap {
                return@switchMap interactor.queryPlaces(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { mView?.showErrorView(it.toString()) }
            .retry()
            .subscribe({
                mView?.refreshListView(it)
            })
    }

    /**
     * Trimming lets " rua" and "rua" count as equal for distinctUntilChanged.
     */
    fun sendNextFilter(query :String) {
        autoCompletePublishSubject.onNext(query.trim())
    }

}
