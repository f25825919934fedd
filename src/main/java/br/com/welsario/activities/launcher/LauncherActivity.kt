/*
 * An entry screen that leaves every decision to LauncherPresenter. initComponents injects the
 * presenter and binds this activity as its view, initData starts the user load, and onDestroy
 * unbinds it.
 */
package br.com.welsario.activities.launcher

import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.activities.launcher.di.DaggerLauncherComponent
import br.com.welsario.activities.launcher.di.LauncherComponent
import br.com.welsario.activities.launcher.di.LauncherModule

import javax.inject.Inject

/**
 * The app's entry screen: it reads the stored user and hands off to login, synchronization or
 * main.
 */
class LauncherActivity : BaseActivity(R.layout.activity_launcher), LauncherView {

    @Inject
    lateinit var presenter: LauncherPresenter

    val component: LauncherComponent by lazy {
        DaggerLauncherComponent
            .builder()
            .parent(appComponent)
            .module(LauncherModule())
            .target(this)
            .build()
    }

    override fun initComponents() {
        component.inject(this)
        presenter.bindView(this)
    }

    override fun initData() {
        presenter.onStart()
    }

    override fun onDestroy() {
        // Unbinding before super disposes a load still running, so no result reaches the view or
        // the router after the activity is gone.
        presenter.unbindView()
        super.onDestroy()
    }
}
