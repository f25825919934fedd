package br.com.welsario.activities.updatecns

import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.activities.updatecns.di.DaggerUpdateCNSComponent
import br.com.welsario.activities.updatecns.di.UpdateCNSComponent
import br.com.welsario.activities.updatecns.di.UpdateCNSModule
import br.com.welsario.model.Acs
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.CNSValidator
import br.com.welsario.utils.extensions.formatToServerDateTimeDefaults

import java.util.Date

import javax.inject.Inject

/**
 * Links a family head who heads no household to the household that names him: the user types the
 * CNS that a household holds as a family responsible, and the person takes that CNS. Both records
 * are marked as changed on the device for the next synchronization.
 */
class UpdateCNSActivity : BaseActivity(R.layout.activity_update_cns), UpdateCNSView {

    val component: UpdateCNSComponent by lazy {
        DaggerUpdateCNSComponent.builder().parent(appComponent).module(UpdateCNSModule()).target(this).build()
    }

    @Inject
    lateinit var presenter: UpdateCNSPresenter

    lateinit var cadastroIndividual: IndividualRegister

    override fun initComponents() {
        cadastroIndividual = intent.getParcelableExtra("CADASTRO_INDIVIDUAL")!!
        component.inject(this)
        presenter.bindView(this)
        setTitle(R.string.update_cns_title)
        displayHomeAsUpEnabled()
        findViewById<TextView>(R.id.tvName).text = cadastroIndividual.nomeESUS
        findViewById<TextView>(R.id.tvCurrentCns).text = getString(R.string.update_cns_current, cadastroIndividual.cnsCartaoESUS ?: "-")
        presenter.doOnCreate()
    }

    override fun initListeners() {
        findViewById<TextView>(R.id.btnSave).setOnClickListener { save() }
    }

    private fun save() {
        val cns = findViewById<EditText>(R.id.edCNS).text.toString().trim()
        // As in the individual register: a CNS starting with 7, 8 or 9 is provisional.
        val valid = cns.length == 15 && cns.all { it.isDigit() } &&
                (if (cns[0] in "789") CNSValidator.validaCnsProv(cns) else CNSValidator.validaCns(cns))
        findViewById<TextInputLayout>(R.id.layoutCNS).error = if (valid) null else getString(R.string.update_cns_invalid)
        if (!valid) return

        val owner = presenter.loadByCNS(cns)
        if (owner != null && owner.id != cadastroIndividual.id) {
            showError(getString(R.string.update_cns_taken, owner.nomeESUS))
            return
        }
        val casa = presenter.loadHouseByResponsible(cns)
        if (casa == null) {
            showError(getString(R.string.update_cns_no_house))
            return
        }

        val now = Date().formatToServerDateTimeDefaults()
        // Unless already holding this CNS, the person is counted once saved under it, which happens right after.
        casa.vstdmcNumeroMoradores = (presenter.getQuantidadeMoradores(casa) ?: 0) + (if (owner == null) 1 else 0)
        casa.dataAtualizacao = now
        presenter.saveCadastroDomiciliar(casa)

        cadastroIndividual.cnsCartaoESUS = cns
        cadastroIndividual.atualizadoLocalmente = true
        if (cadastroIndividual.status != 4) cadastroIndividual.status = 3
        cadastroIndividual.dataAtualizacao = now
        cadastroIndividual.dataUltimaAlteracaoESUS = now
        presenter.saveCNS(cadastroIndividual)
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
        super.onDestroy()
        presenter.unbindView()
    }

    /** Nothing on this screen depends on the agent's record. */
    override fun onLoadAcs(acs: Acs) {}

    override fun setLoading(loading: Boolean) {
        if (loading) showProgressView() else hideProgressView()
    }

    override fun showError(message: String) {
        AlertUtils.showError(this, message)
    }
}
