/*
 * Drives the household registration container: on creation it loads the ACS through the
 * interactor, shows progress, then passes the ACS to the view and asks the router for the first
 * step. Back and cancel go to RegDomiciliarRouter, and helpers report whether location permissions
 * and GPS are available. The view is nullable and is set by bindView and unbindView, so each view
 * call is null-checked and does nothing while unbound.
 */
package br.com.welsario.fragments.regdomiciliar.container

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.util.Log

import br.com.welsario.application.ACSApplication
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarRouter

class RegDomiciliarPresenter(private val router: RegDomiciliarRouter,
                             private val interactor: RegDomiciliarInteractor) {

    var view: RegDomiciliarView? = null

    fun doOnCreate() {
        // doOnSubscribe shows progress before loading starts; an empty Optional skips the let
        // block, so progress stays visible and step 1 is not opened.
        interactor.loadAcs()
            .doOnSubscribe { _ -> view?.showProgressView()}
            .subscribe({ acsOptional ->
                acsOptional.value?.let { acs ->
                    view?.hideProgressView()
                    view?.onLoadAcs(acs = acs)
                    router.showStep1Screen()
                }
            }, { error -> onError(error) })
    }

    private fun onError(error: Throwable) {
        Log.e(TAG, error.message)
    }

    fun onBackClick() {
        this.router.goBack()
    }

    fun bindView(view: RegDomiciliarView) {
        this.view = view
    }

    fun unbindView() {
        this.view = null
    }

    fun cancelarRegistro() {
        this.router.closeCadastroDomiciliar(null)
    }

    /**
     * Below API 23 the check passes without asking; otherwise coarse and fine location must both
     * be granted, since && binds tighter than ||.
     */
    fun checkPermissionMap(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ACSApplication.isAccessCoarseLocationPermissionGranted()
                && ACSApplication.isAccessFineLocationPermissionGranted()
    }

    /**
     * A null context or a missing LocationManager gives false instead of throwing.
     */
    fun isProviderGPSEnabled(context: Context?): Boolean {
        val service = (context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)
        return service?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    private companion object {
        val TAG = RegDomiciliarPresenter::class.java.simpleName
    }
}
