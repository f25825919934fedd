/*
 * Answers whether the GPS provider is switched on, asking the system LocationManager obtained from
 * the given context; network-based location doesn't count.
 */
package br.com.welsario.activities.gps

import android.content.Context
import android.location.LocationManager

import br.com.welsario.rest.ACSApiComm

class GPSEnablePresenter(private val apiComm: ACSApiComm) {

    fun isProviderGPSEnabled(context: Context?): Boolean {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
