/*
 * Presenter for the main screen: loadUser and logout each run a UserManager call on the io
 * scheduler and deliver results on the main thread. Each toggles the bound MainView's progress
 * indicator and then either fills the drawer header or closes the app through MainRouter, and
 * calls made while no view is bound skip the view updates.
 */
package br.com.welsario.activities.main

import br.com.welsario.activities.main.router.MainRouter
import br.com.welsario.application.UserManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainPresenter(
    private val router: MainRouter
) {

    var mView : MainView? = null

    fun bindView(view: MainView) {
        mView = view
    }

    fun unbindView() {
        mView = null
    }

    fun showMapView() {
        router.showMapView()
    }

    fun logout() {
        // doOnSubscribe is downstream of subscribeOn, so showProgressView runs on the calling
        // thread rather than on io, and the app closes only after the clear completes.
        UserManager.getInstance().clearUserSharedPreferences()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mView?.showProgressView() }
            .subscribe( {
                mView?.hideProgressView()
                router.closeApp()
            })
    }

    fun loadUser() {
        UserManager.getInstance().loadData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {  mView?.showProgressView() }
            .subscribe({ optional ->
            val value = optional.value

            // With an empty optional the progress view is hidden and the drawer header is left
            // unchanged.
            mView?.hideProgressView()
            if (value != null) {
                mView?.updateDrawerInfo(value)
            }
        }, { mView?.hideProgressView() })
    }
}
