/*
 * Dagger providers for the GPS screen. The presenter is @PerActivity, so one component builds it
 * once. The navigator is unscoped, so each request builds a new one around the bound activity.
 */
package br.com.welsario.activities.gps.di

import br.com.welsario.activities.gps.GPSEnableActivity
import br.com.welsario.activities.gps.GPSEnablePresenter
import br.com.welsario.activities.gps.router.GPSEnableNavigator
import br.com.welsario.di.PerActivity
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class GPSEnableModule {

    @PerActivity
    @Provides
    fun presenter(apiComm: ACSApiComm): GPSEnablePresenter {
        return GPSEnablePresenter(apiComm)
    }

    @Provides
    fun navigator(activity: GPSEnableActivity): GPSEnableNavigator {
        return GPSEnableNavigator(activity)
    }
}
