/*
 * Coordinates the individual registration container. On create it asks the router for step 1, back
 * clicks go to the router, household lookups go to the interactor, and helpers report whether
 * location is ready. The view lives in mView only between bindView and unbindView, so it is null
 * outside that window.
 */
package br.com.welsario.fragments.regindividual.container

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.util.Log

import br.com.welsario.application.ACSApplication
import br.com.welsario.fragments.regindividual.container.router.RegIndividualRouter
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister

class RegIndividualPresenter(private val router: RegIndividualRouter, private val interactor: RegIndividualInteractor){

    companion object {
        private val TAG = RegIndividualPresenter::class.java.simpleName
    }

    var mView: RegIndividualView? = null

    /*
    INPUT EVENTS
     */
    fun doOnCreate(){
        router.showStep1Screen()
    }

    /*
    OUTPUT EVENTS
     */

    private fun onError(error: Throwable){
        Log.e(TAG, error.message)
    }

    /*
    VIEW BINDINDS
     */
    fun bindView(view: RegIndividualView){
        mView = view
    }

    fun unbindView(){
        mView = null
    }


    fun onBackClick(){
        router.goBack()
    }

    fun loadHouseOfPerson(ir: IndividualRegister): CadastroDomiciliar? = interactor.loadHouseOfPerson(ir)


    /*
    AUX
     */
    fun checkPermissionMap(): Boolean {
        // Before Android M, permissions are granted at install time, so the check passes; from M
        // on, both the coarse and the fine location permissions must be granted.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
           true
        } else ACSApplication.isAccessCoarseLocationPermissionGranted() && ACSApplication.isAccessFineLocationPermissionGranted()
    }

    fun isProviderGPSEnabled(context: Context?): Boolean {
        // A null context yields a null manager and therefore false; otherwise the result is
        // whether the GPS provider is enabled.
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

}
