/*
 * Drives the place-type picker screen: it loads place lists through the interactor, pushes them to
 * the bound view, and hands a picked place or a cancel to the router. Typed filter text goes
 * through a subject into a debounced query pipeline that is set up when a view is bound.
 */
package br.com.welsario.activities.placetype.choose

import br.com.welsario.activities.placetype.choose.route.ChoosePlaceTypeRouter
import br.com.welsario.model.PlaceType

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class ChoosePlaceTypePresenter(
        val router: ChoosePlaceTypeRouter,
        val interactor: ChoosePlaceTypeInteractor
) {

    private val autoCompletePublishSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Nullable, so results that arrive after unbindView are dropped by the ?. calls.
     */
    var mView: ChoosePlaceTypeView? = null

    fun bindView(view: ChoosePlaceTypeView) {
        this.mView = view
        configureFilter()
    }

    fun unbindView() {
        this.mView = null
    }

    fun requestPlaceList() {
        // Progress is shown on subscribe and hidden on both success and error.
        interactor
                .queryPlaces()
                .doOnSubscribe { mView?.showProgressView() }
                .subscribe({
                    mView?.hideProgressView()
                    mView?.refreshListView(it)
                }, {
                    mView?.hideProgressView()
                    mView?.showErrorView(it.toString())
                })
    }

    fun onClickPlace(clickEvent: Observable<PlaceType>) {
        clickEvent
                .subscribe({
                    if (it != null)
                        router.setResultAndCloseActivity(it)
                }, {
                    mView?.showErrorView(it.toString())
                })
    }

    fun onClickCancel() {
        router.cancelAndCloseActivity()
    }

    /**
     * Text goes on only after 300 ms with no newer text, repeats of the same text are dropped, and
     * switchMap discards any older query still running. After an error is shown, retry
     * resubscribes so later text is still filtered.
     */
    private fun configureFilter() {

        // Configure filter operator
        autoCompletePublishSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap {
                    interactor.queryPlaces(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { mView?.showErrorView(it.toString()) }
                .retry()
                .subscribe({
                    mView?.refreshListView(it)
                })

    }

    fun sendNextFilter(query: String) {
        autoCompletePublishSubject.onNext(query.trim())
    }
}
