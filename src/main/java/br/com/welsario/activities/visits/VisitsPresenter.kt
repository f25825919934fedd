/*
 * Connects the visits screen to its data and navigation. It keeps an optional view between
 * bindView and unbindView, and forwards navigation to the router. It subscribes to the
 * interactor's observables and reports loading, results and errors to the view. It also checks the
 * location permissions and whether GPS is enabled.
 */
package br.com.welsario.activities.visits

import android.content.Context
import android.location.LocationManager
import android.os.Build
import br.com.welsario.activities.visits.router.VisitsRouter
import br.com.welsario.application.ACSApplication
import br.com.welsario.model.Visita

class VisitsPresenter(
        private val router: VisitsRouter,
        private val interactor: VisitsInteractor
){

    /**
     * Null before bindView and after unbindView. Every callback uses safe calls, so results that
     * arrive after unbinding are dropped.
     */
    var mView: VisitsView? = null


    fun bindView(view: VisitsView) {
        mView = view
    }

    fun unbindView() {
        mView = null
    }

    fun openMainActivity() {
        router.openMainActivity()
    }

    fun openLoginActivity() {
        router.openLoginActivity()
    }

    fun save(visita: Visita) {
        // Loading is shown when the subscription starts and is cleared on both success and error.
        // Only on success does the router close the activity.
        interactor.save(visita).doOnSubscribe {
            mView?.setLoading(true)
        }.subscribe({
            mView?.setLoading(false)
            router.closeActivity()
        }, {
            mView?.setLoading(false)
            mView?.showError(it.toString())
        })
    }

    fun loadAcs () {
        interactor.loadAcs().doOnSubscribe {

        }.subscribe({
            // An empty Optional reaches the view as nothing at all.
            it.value?.let {
                acs -> mView?.onLoadAcs(acs)
            }
        }, {
            mView?.showError(it.toString())
        })
    }

    fun checkPermissionMap () : Boolean {

        // From API 23, both coarse and fine location must be granted at runtime. Earlier versions
        // grant them at install, so the method returns true.
        return if (Build.VERSION.SDK_INT >= 23) (
            ACSApplication.isAccessCoarseLocationPermissionGranted() &&
            ACSApplication.isAccessFineLocationPermissionGranted())
        else true
    }

    fun isProviderGPSEnabled(context : Context?) : Boolean {
        return (context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private companion object {
        val TAG = VisitsPresenter::class.java.simpleName
    }

}
