/*
 * Hosts the main screen: a navigation drawer whose entries swap report fragments into the content
 * area, start the inconsistencies or synchronization activities, or log out. Its Dagger component
 * is built lazily from the application component and injects MainPresenter, which loads the
 * logged-in user into the drawer header through updateDrawerInfo and handles logout. Setup runs
 * through BaseActivity's initComponents and initData hooks, and initData needs the presenter that
 * initComponents injects.
 */
package br.com.welsario.activities.main

import android.content.Intent
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat

import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.activities.interfaces.ActivityToolbarBehaviour
import br.com.welsario.activities.main.di.MainModule
import br.com.welsario.activities.synchronization.SynchronizationActivity
import br.com.welsario.di.components.DaggerMainComponent
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.FixturesTabs
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity
import br.com.welsario.fragments.logradouros.LogradourosReportFragment
import br.com.welsario.fragments.reports.bedridden.BedriddenReportFragment
import br.com.welsario.fragments.reports.diabetic.DiabeticReportFragment
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportFragment
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportFragment
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportFragment
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportFragment
import br.com.welsario.fragments.reports.pregnant.PregnantReportFragment
import br.com.welsario.fragments.reports.reports.leprosy.LeprosyReportFragment
import br.com.welsario.fragments.reports.smoke.SmokeReportFragment
import br.com.welsario.fragments.reports.visits.VisitsReportFragment
import br.com.welsario.model.Acs
import br.com.welsario.model.base.AbstractFragment

import com.google.android.material.navigation.NavigationView

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity(R.layout.activity_main, R.id.activity_content), NavigationView.OnNavigationItemSelectedListener, MainView, ActivityToolbarBehaviour {

    // Built once on first access from the inherited appComponent, a new MainModule and this
    // activity as the bound target, and later reads reuse that same instance.
    val component: MainComponent by lazy {
        DaggerMainComponent.builder()
            .parent(appComponent)
            .module(MainModule())
            .target(this)
            .build()
    }

    @Inject
    lateinit var presenter: MainPresenter

    override fun initComponents() {
        super.initComponents()
        // Injection must come before bindView because presenter is a lateinit set only here, and
        // touching it earlier throws UninitializedPropertyAccessException.
        component.inject(this)
        presenter.bindView(this)
        initNavigation()
    }

    override fun initListeners() {
    }

    private fun initNavigation() {
        // The toggle ties the drawer to the toolbar's navigation icon: as a drawer listener it
        // animates the icon while the drawer slides, and syncState sets the icon's starting state.
        val toggle = ActionBarDrawerToggle(this, this.drawer_layout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        this.drawer_layout.addDrawerListener(toggle)
        toggle.syncState()
        this.nav_view.setNavigationItemSelectedListener(this)
    }

    override fun initData() {
        presenter.loadUser()

        // The first fragment is shown right away while the user loads on the io scheduler, and the
        // drawer header fills in when loadUser delivers.
        initFirstFragment()
    }

    private fun initFirstFragment() {
        // Uses switchContent's default second argument, while drawer selections pass true.
        switchContent(FixturesTabs() as AbstractFragment)
    }

    override fun onBackPressed() {
        // Back closes an open drawer first, and only a closed drawer lets Back reach the default
        // handling.
        if (this.drawer_layout.isDrawerOpen(GravityCompat.START)) {
            this.drawer_layout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Most entries replace the content fragment, inconsistencies and synchronization open
        // separate activities on top of this one, and logout defers to the presenter. Unknown ids
        // do nothing but still close the drawer.
        when (item.itemId) {
            R.id.nav_acamados -> {
                switchContent(BedriddenReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_cadastro_domiciliar -> {
                switchContent(LogradourosReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_diabeticos -> {
                switchContent(DiabeticReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_doenca_cardiaca -> {

                switchContent(HeartDiseaseReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_doenca_respiratorio->{
                switchContent(RespiratoryDiseaseReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_doenca_rim -> {
                switchContent(KidneyDiseaseReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_fumante -> {
                switchContent(SmokeReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_gestantes -> {
                switchContent(PregnantReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_hanseniase -> {
                switchContent(LeprosyReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_hipertenso -> {
                switchContent(HypertensiveReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_inconsistencias -> {
                startActivity(Intent(this, InconsistenciesActivity::class.java))
            }
            R.id.nav_sincronizar -> {
                startActivity(Intent(this, SynchronizationActivity::class.java))
            }
            R.id.nav_visitas -> {
                switchContent(VisitsReportFragment.newInstance() as AbstractFragment, true)
            }
            R.id.nav_sair -> {
                // MainPresenter.logout clears the stored user data and then closes the app through
                // its router.
                presenter.logout()
            }
        }

        // Closing the drawer for every item and returning true marks the selection as handled, so
        // NavigationView highlights it.
        this.drawer_layout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun updateDrawerInfo(it: Acs) {
        // Reads the first drawer header, and MainPresenter.loadUser calls this only when a user
        // was loaded.
        val headerView = nav_view.getHeaderView(0)
        val tvAcsName = headerView.findViewById<TextView>(R.id.tvAcsName)
        val tvSecretaria = headerView.findViewById<TextView>(R.id.tvSecretaria)
        tvAcsName.text = it.nomeProfissionalEUS
        tvSecretaria.text = it.secretaria
    }

    override fun setToolbarTitle(title: String?) {
        // Returns without change when the synthetic toolbar lookup yields null.
        if (toolbar == null) return
        toolbar.title = title
    }
}
