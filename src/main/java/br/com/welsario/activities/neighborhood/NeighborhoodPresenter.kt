/*
 * Drives the neighborhood screen: it loads the list through the interactor, runs typed filter text
 * through a debounced search, and turns a tapped neighborhood or a cancel into router calls. The
 * view sits in a nullable field, so each view call is skipped once unbindView has cleared it.
 * bindView must run before any filtering, because it is what subscribes the filter pipeline.
 */
package br.com.welsario.activities.neighborhood

import br.com.welsario.activities.neighborhood.router.NeighborhoodRouter
import br.com.welsario.model.Neighborhood
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class NeighborhoodPresenter(val router: NeighborhoodRouter,
                            val interactor: NeighborhoodInteractor) {
    var mView: NeighborhoodView? = null
    /**
     * A PublishSubject drops items that arrive before anything subscribes, so text sent before
     * bindView has called configureFilter is lost.
     */
    private val autoCompletePublishSubject: PublishSubject<String> = PublishSubject.create()


    fun bindView(view: NeighborhoodView) {
        mView = view
        configureFilter()
    }

    fun unbindView() {
        mView = null
    }

    fun requestNeighborhoodList() {
        // The progress view appears when loading starts, and both the success and the error path
        // hide it again.
        interactor.queryNeighborhood()
                .doOnSubscribe {
                    mView?.showProgressView()
                }
                .subscribe({ list ->
                    mView?.hideProgressView()
                    mView?.refreshListView(list)
                }, { e ->
                    mView?.hideProgressView()
                    mView?.showErrorView("" + e)
                })
    }

    fun onClickNeighborhood(clickEvent: Observable<Neighborhood>) {
        clickEvent.subscribe({ neighborhood ->
            neighborhood?.let {
                // Only a non-null neighborhood is returned as the activity result.
                router.setResultAndCloseActivity(neighborhood)
            }
        }, { e ->
                mView?.showErrorView("" + e)
            })
    }

    fun onClickCancel() {
        router.cancelAndCloseActivity()
    }

    private fun configureFilter() {
        // The pipeline waits for 300 ms of quiet and drops text that repeats the previous query.
        // switchMap discards an older query's results once a newer one arrives. retry resubscribes
        // after an error, so the filter keeps working after showErrorView has reported the
        // failure.
        autoCompletePublishSubject
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMap { text ->
                    interactor.queryNeighborhood(text)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> mView?.showErrorView("" + e) }
                .retry()
                .subscribe({ list ->
                    mView?.refreshListView(list)
                })
    }

    fun sendNextFilter(query: String) {
        // Trimming makes " a" and "a " the same query, so distinctUntilChanged suppresses the
        // second one.
        autoCompletePublishSubject.onNext(query.trim())
    }
}
