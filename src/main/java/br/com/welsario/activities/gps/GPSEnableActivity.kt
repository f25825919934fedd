package br.com.welsario.activities.gps

import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.activities.gps.di.DaggerGpsEnableComponent
import br.com.welsario.activities.gps.di.GPSEnableModule
import br.com.welsario.activities.gps.di.GpsEnableComponent
import br.com.welsario.activities.gps.router.GPSEnableNavigator

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_gps_enable.*

/**
 * Asks the user to turn GPS on: the button opens the location settings, and the screen closes
 * itself once GPS is on when the user comes back.
 */
class GPSEnableActivity : BaseActivity(R.layout.activity_gps_enable) {

    @Inject
    lateinit var presenter: GPSEnablePresenter

    private val navigator by lazy { GPSEnableNavigator(this) }

    val component: GpsEnableComponent by lazy {
        DaggerGpsEnableComponent
            .builder()
            .parent(appComponent)
            .module(GPSEnableModule())
            .target(this)
            .build()
    }

    override fun initComponents() {
        component.inject(this)
    }

    override fun initListeners() {
        buttonGpsSettings.setOnClickListener { navigator.openLocationSettings() }
    }

    override fun onResume() {
        super.onResume()
        if (presenter.isProviderGPSEnabled(this)) {
            navigator.close()
        }
    }
}
