package br.com.welsario.fragments.housetabs.container

import android.os.Bundle
import android.view.MenuItem
import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.fragments.housetabs.container.di.DaggerHouseTabsComponent
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent
import br.com.welsario.fragments.housetabs.container.di.HouseTabsModule
import br.com.welsario.model.CadastroDomiciliar
import javax.inject.Inject

/**
 * One household, opened with the "CADASTRO_DOMICILIAR" extra: its summary and its families in
 * tabs. Every tab reads and edits the record held here.
 */
class HouseTabsActivity : BaseActivity(R.layout.activity_house_tabs), HouseTabsView {

    /**
     * The tabs' components depend on this one, so it is built once and bound to this activity.
     */
    val component: HouseTabsComponent by lazy {
        DaggerHouseTabsComponent.builder()
            .parent(appComponent).module(HouseTabsModule()).target(this).build()
    }

    @Inject lateinit var presenter: FamilyPresenter

    lateinit var cadastroDomiciliar: CadastroDomiciliar

    override fun initComponents() {
        component.inject(this)
        presenter.bindView(this)
        cadastroDomiciliar = intent.getParcelableExtra("CADASTRO_DOMICILIAR")!!
        setTitle(R.string.activity_house_summary_dados_domicilio)
        displayHomeAsUpEnabled()
    }

    override fun initFragments(savedInstanceState: Bundle?) {
        // After a recreation the fragment manager restores the tabs itself.
        if (savedInstanceState == null) presenter.openFirstFragment()
    }

    override fun onBackPressed() {
        presenter.onBackClick()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onBackClick()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        presenter.unbindView()
        super.onDestroy()
    }
}
