/*
 * Shows the inconsistency reports screen. It injects and binds its presenter, which loads the
 * agent's Acs off the main thread and hands it back through onLoadAcs. Only then are the radio
 * buttons wired, the two occurrence counts read from the database and the first report opened. The
 * counts are read again on each later resume. Back and the home button both close the screen
 * through the presenter's router instead of the default back handling.
 */
package br.com.welsario.fragments.inconsistencies.container

import android.os.Bundle
import android.view.MenuItem
import android.widget.RadioButton
import android.widget.TextView

import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.fragments.inconsistencies.container.di.DaggerInconsistenciesComponent
import br.com.welsario.fragments.inconsistencies.container.di.InconsistenciesComponent
import br.com.welsario.fragments.inconsistencies.container.di.InconsistenciesModule
import br.com.welsario.model.Acs

import javax.inject.Inject

class InconsistenciesActivity : BaseActivity(R.layout.fragment_inconsistencies), InconsistenciesView {

    /**
     * Built on first use in onCreate, so appComponent from BaseActivity must be ready by then.
     */
    val component: InconsistenciesComponent by lazy {
        DaggerInconsistenciesComponent.builder()
                .target(this)
                .module(InconsistenciesModule())
                .parent(appComponent)
                .build()
    }

    @Inject
    lateinit var presenter: InconsistenciesPresenter

    lateinit var myACS: Acs

    override fun onCreate(savedInstanceState: Bundle?) {
        // No fragment is restored: a restored report would read myACS before it loads. onLoadAcs
        // opens the first report again.
        super.onCreate(null)
        setContentView(R.layout.fragment_inconsistencies)

        // Injection must come before bindView, and bindView before doOnCreate, so the load's
        // callbacks find both a presenter and a view.
        component.inject(this)
        presenter.bindView(this)
        presenter.doOnCreate()

        setTitle(R.string.inconsist_ncias)
        displayHomeAsUpEnabled(R.drawable.ic_close_white_24dp)

    }

    /** Back from a mend, the counts are read again, as the open report's list is. */
    override fun onResume() {
        super.onResume()
        // The first resume comes before onLoadAcs sets myACS, and reading it unset would throw, so
        // counting waits until the Acs has loaded.
        if (::myACS.isInitialized) populateFields()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindView()
    }

    override fun onBackPressed() {
        presenter.cancelarRegistro()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item != null && item.itemId == android.R.id.home) {
            presenter.cancelarRegistro()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onLoadAcs(acs: Acs) {
        myACS = acs
        addEvents()
        populateFields()
        presenter.openFirstFragment()
    }

    private fun addEvents(){
        findViewById<RadioButton>(R.id.rbCNSProblems).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                presenter.openFirstFragment()
                // Unchecking the other button fires its listener with false, which does nothing,
                // so the two listeners never loop.
                findViewById<RadioButton>(R.id.rbResponsibleWithoutHome).isChecked = false
            }
        }
        findViewById<RadioButton>(R.id.rbResponsibleWithoutHome).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                presenter.openThirdFragment()
                findViewById<RadioButton>(R.id.rbCNSProblems).isChecked = false
            }
        }
    }

    private fun populateFields(){
        // Both queries take the agent's name, which must be non-null here or the !! throws. An
        // empty list shows "Sem ocorrências", while three rows show "3 ocorrências".
        val cnsProblems = presenter.readCNSProblemssFromDB(myACS.nomeProfissionalEUS!!)
        val responsiblesWithoutHome = presenter.readResponsibleNoHome(myACS.nomeProfissionalEUS!!)

        if (cnsProblems.isNotEmpty()) {
            findViewById<TextView>(R.id.tvReport1).text = cnsProblems.count().toString() + " ocorrências"
        } else {
            findViewById<TextView>(R.id.tvReport1).text = "Sem ocorrências"
        }

        if (responsiblesWithoutHome.isNotEmpty()) {
            findViewById<TextView>(R.id.tvReport3).text = responsiblesWithoutHome.count().toString() + " ocorrências"

        } else {
            findViewById<TextView>(R.id.tvReport3).text = "Sem ocorrências"
        }
    }
}
