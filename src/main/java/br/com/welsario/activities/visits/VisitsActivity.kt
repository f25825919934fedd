/*
 * Builds a Visita from the form and hands it to the presenter's save. initComponents reads the
 * household and the optional person from the intent, binds the presenter and fills the subject
 * label and the outcome list. It then asks for the agent's record and checks location access. The
 * record arrives through onLoadAcs, and until then visits carry no professional name or micro
 * area.
 */
package br.com.welsario.activities.visits

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.core.app.ActivityCompat

import br.com.welsario.R
import br.com.welsario.activities.BaseActivity
import br.com.welsario.activities.gps.GPSEnableActivity
import br.com.welsario.activities.visits.di.DaggerVisitsComponent
import br.com.welsario.activities.visits.di.VisitsComponent
import br.com.welsario.activities.visits.di.VisitsModule
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita
import br.com.welsario.model.enums.EnumStatusVisita
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.TSConstants
import br.com.welsario.utils.extensions.formatToServerDateTimeDefaults

import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Records one visit: "DIVERSA" to a property, "INDIVIDUAL" to a person, "FAMILIAR" to a family
 * through its head. It is stored as a new VISITA row with status 4, which the next synchronization
 * uploads. A family visit is marked periodic (the family tabs look for COLUMN_VISITA_PERIODICA = 1,
 * a person's row for != 1).
 */
class VisitsActivity : BaseActivity(R.layout.activity_visits), VisitsView {

    val component: VisitsComponent by lazy {
        DaggerVisitsComponent.builder().parent(appComponent).module(VisitsModule()).target(this).build()
    }

    @Inject
    lateinit var presenter: VisitsPresenter

    private lateinit var cadastroDomiciliar: CadastroDomiciliar
    /**
     * Null for a property visit. When set, the person's name, CNS, birth date, sex and measures
     * are copied into the visit.
     */
    private var cadastroIndividual: IndividualRegister? = null
    private var acs: Acs? = null

    /** Each checkbox (shared visit, reasons, vector control) with the Visita flag it sets. */
    private val reasons: List<Pair<Int, (Visita, Boolean) -> Unit>> = listOf(
        R.id.ckShared to Visita::setEsusVisitaCompartilhada,
        R.id.ckRegistration to Visita::setEsusCadastramentoAtualizado,
        R.id.ckConsultation to Visita::setEsusConsulta,
        R.id.ckExam to Visita::setEsusExame,
        R.id.ckVaccine to Visita::setEsusVacina,
        R.id.ckBolsaFamilia to Visita::setEsusCondicaoBolsaFamilia,
        R.id.ckPregnant to Visita::setEsusGestante,
        R.id.ckPuerperal to Visita::setEsusPuerpera,
        R.id.ckNewborn to Visita::setEsusRecemNascido,
        R.id.ckChild to Visita::setEsusCrianca,
        R.id.ckMalnutrition to Visita::setEsusDesnutricao,
        R.id.ckRehabilitation to Visita::setEsusReabilitacaoDeficiencia,
        R.id.ckHypertension to Visita::setEsusHipertensao,
        R.id.ckDiabetes to Visita::setEsusDiabetes,
        R.id.ckAsthma to Visita::setEsusAsma,
        R.id.ckCopd to Visita::setEsusdpocEnfisema,
        R.id.ckCancer to Visita::setEsusCancer,
        R.id.ckChronic to Visita::setDonecasCronicas,
        R.id.ckLeprosy to Visita::setEsusHanseniase,
        R.id.ckTuberculosis to Visita::setEsusTuberculose,
        R.id.ckRespiratory to Visita::setEsusSintomaRespiratorios,
        R.id.ckSmoker to Visita::setEsusTabagista,
        R.id.ckBedridden to Visita::setEsusDomiciliadoAcamado,
        R.id.ckVulnerability to Visita::setEsusVulnerabilidadeSocial,
        R.id.ckBolsaConditions to Visita::setEsusCondicionalidadeBolsa,
        R.id.ckMentalHealth to Visita::setEsusSaudeMental,
        R.id.ckAlcohol to Visita::setEsusUsuarioAlcool,
        R.id.ckDrugs to Visita::setEsusOutrasDrogas,
        R.id.ckHospitalReturn to Visita::setEsusRegressoInternacao,
        R.id.ckVectorControl to Visita::setEsusAbientesVetores,
        R.id.ckCollective to Visita::setEsusAtividadeColetica,
        R.id.ckPrevention to Visita::setEsuSorientacaoPrevencao,
        R.id.ckOthers to Visita::setEsusOutros,
        R.id.ckVectorEducation to Visita::setVetoresAcaoEducativa,
        R.id.ckVectorFocus to Visita::setVetoresImovelComFoco,
        R.id.ckVectorMechanical to Visita::setVetoresAcaoMecanica,
        R.id.ckVectorTreatment to Visita::setVetoresTratamentoFocal
    )

    override fun initComponents() {
        // Because of the !!, a start without CADASTRO_DOMICILIAR fails here with a
        // NullPointerException rather than later in buildVisita.
        cadastroDomiciliar = intent.getParcelableExtra("CADASTRO_DOMICILIAR")!!
        cadastroIndividual = intent.getParcelableExtra("CADASTRO_INDIVIDUAL")
        component.inject(this)
        presenter.bindView(this)
        questionBeforeClose = false
        setTitle(R.string.visit_title)
        displayHomeAsUpEnabled()

        // The property label shows whenever the person's name is null, not only when there is no
        // person. A person without nomeESUS therefore also shows the street and number.
        findViewById<TextView>(R.id.tvVisitSubject).text = cadastroIndividual?.nomeESUS
                ?: getString(R.string.visit_property, cadastroDomiciliar.esusNomeLogradouro, cadastroDomiciliar.vstdmcNumeroLogradouro)
        // Weight and height belong to a person; a property visit has none.
        findViewById<View>(R.id.layoutMeasures).visibility = if (cadastroIndividual == null) View.GONE else View.VISIBLE
        // Lists every EnumStatusVisita value in declaration order, with the first one selected.
        // buildVisita casts the selected item back and lets it set its own fields on the visit.
        findViewById<Spinner>(R.id.spOutcome).adapter =
                ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, EnumStatusVisita.values())

        presenter.loadAcs()
        // Without permission it only asks for it, under request code TSConstants.GPS. The GPS
        // check runs only when permission was already granted.
        if (!presenter.checkPermissionMap()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION), TSConstants.GPS)
        } else if (!presenter.isProviderGPSEnabled(this)) {
            // Started without a result request, so GPSEnableActivity's RESULT_OK is not read here.
            // This screen simply shows again when that one closes.
            startActivity(Intent(this, GPSEnableActivity::class.java))
        }
    }

    override fun initListeners() {
        findViewById<View>(R.id.btnSave).setOnClickListener { presenter.save(buildVisita()) }
    }

    private fun buildVisita(): Visita {
        val visita = Visita()
        val now = Date().formatToServerDateTimeDefaults()
        visita.status = 4L
        visita.dataCadastro = now
        visita.dataAtualizacao = now
        visita.dataLancamentoESUS = now
        visita.dataPreenchidaESUS = now
        visita.nomeProfissionalEUS = acs?.nomeProfissionalEUS
        visita.microAreaVST = acs?.microAreaESUS
        visita.tipoImovelVST = cadastroDomiciliar.tipoImovelCADDOM
        // Null when the starting intent has no NUMERO_PRONTUARIO.
        visita.numeroProntuarioESUS = intent.getStringExtra("NUMERO_PRONTUARIO")
        // An exact, case-sensitive match. "FAMILIAR" gives true, while "INDIVIDUAL", "DIVERSA",
        // "familiar" or a missing extra give false.
        visita.esusVisitaPeriodica = intent.getStringExtra("TIPO_VISITA") == "FAMILIAR"

        cadastroIndividual?.let {
            visita.nomeCidadaoESUS = it.nomeESUS
            visita.cartaoNacionalSUS = it.cnsCartaoESUS
            visita.dataNascESUS = it.dataNascESUS
            visita.sexoMasculinoESUS = it.sexoMESUS
            visita.sexoFemininoESUS = it.sexoFESUS
            // Blank or unreadable input stores null. For example, "72,5" becomes 72.5 and ""
            // becomes null.
            visita.pesoPessoaKG = decimal(R.id.edWeight)
            visita.alturaPessoaKG = decimal(R.id.edHeight)
        }

        // Read from three radio buttons. When none is checked, all three stay false.
        visita.esusOptTurnoManhaXY = findViewById<RadioButton>(R.id.rbMorning).isChecked
        visita.esusOptTurnoTardeXY = findViewById<RadioButton>(R.id.rbAfternoon).isChecked
        visita.esusOptTurnoNoiteXY = findViewById<RadioButton>(R.id.rbNight).isChecked
        // Each listed checkbox sets its flag to true or false, so none is left unset. A new reason
        // needs one pair in the list and a view with that id in the layout.
        reasons.forEach { (id, flag) -> flag(visita, findViewById<CheckBox>(id).isChecked) }
        (findViewById<Spinner>(R.id.spOutcome).selectedItem as EnumStatusVisita).setValueToObject(visita)

        // The position is read only with permission. getLastKnownLocation can return null, for
        // instance before any GPS fix, and latitude and longitude then stay null.
        if (presenter.checkPermissionMap()) {
            val location = (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER)
            // Locale.US keeps a point as the decimal separator on every device, and %.7f gives
            // seven decimals, so -23.55052 becomes "-23.5505200".
            visita.latitude = location?.let { String.format(Locale.US, "%.7f", it.latitude) }
            visita.longitude = location?.let { String.format(Locale.US, "%.7f", it.longitude) }
        }
        return visita
    }

    /**
     * Takes a comma or a point as the decimal separator. Anything toFloatOrNull can't read gives
     * null, so "1.234,5" turns into "1.234.5" and then into null.
     */
    private fun decimal(id: Int): Float? =
            findViewById<EditText>(id).text.toString().replace(',', '.').toFloatOrNull()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow closes the screen at once, without building or saving a visit.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindView()
    }

    override fun onLoadAcs(acs: Acs) {
        // Kept for buildVisita, which reads the professional name and micro area from it.
        this.acs = acs
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showProgressView() else hideProgressView()
    }

    override fun showError(message: String) {
        AlertUtils.showError(this, message)
    }
}
