package br.com.welsario.utils.extensions

import android.location.Location
import android.location.LocationManager

/**
 * The last known GPS fix, or null when there is none or the location permission is denied.
 */
fun LocationManager.lastKnownGpsLocation(): Location? = try {
    getLastKnownLocation(LocationManager.GPS_PROVIDER)
} catch (e: SecurityException) {
    null
}
