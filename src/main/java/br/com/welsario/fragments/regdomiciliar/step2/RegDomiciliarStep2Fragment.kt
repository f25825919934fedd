/*
 * Drives the second step of a household registration form: it shows and edits phone numbers and,
 * for institution-type properties, the data of the person in charge of the institution. Every
 * value is read from and written to the CadastroDomiciliar owned by the host
 * RegDomiciliarActivity, so all steps share one record. The injected presenter receives navigation
 * clicks, loads the Acs through onLoadAcs and saves the record. updateObject copies the screen
 * into the record before each back or forward click. The confirmation dialog then stamps dates,
 * status and GPS coordinates before calling presenter.save.
 */
package br.com.welsario.fragments.regdomiciliar.step2

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.welsario.R
import br.com.welsario.components.MaskedEditText
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity
import br.com.welsario.fragments.regdomiciliar.step2.di.DaggerRegDomiciliarStep2Component
import br.com.welsario.fragments.regdomiciliar.step2.di.RegDomiciliarStep2Module
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.EnumOutroVinculoInstituicao
import br.com.welsario.model.enums.EnumTipoImovel
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.CNSValidator
import br.com.welsario.utils.StringUtils
import br.com.welsario.utils.extensions.formatToServerDateTimeWithTimeZoneDefaults
import br.com.welsario.utils.extensions.gone
import br.com.welsario.utils.extensions.isVisible
import br.com.welsario.utils.extensions.visible
import br.com.welsario.utils.extensions.lastKnownGpsLocation

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import java.util.Date
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

/**
 * Works only inside RegDomiciliarActivity, because every access to the record, the step count and
 * the Dagger component casts activity to that type and throws ClassCastException under any other
 * host.
 */
class RegDomiciliarStep2Fragment : BaseFragment(), RegDomiciliarStep2View {

    /**
     * Set by injectComponents. Because it is lateinit, any use before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter : RegDomiciliarStep2Presenter
    /**
     * Set only in onLoadAcs. The save dialog reads it for records without an id, so the presenter
     * must have delivered the Acs by then or the lateinit access throws.
     */
    lateinit var acs : Acs

    override fun injectComponents() {
        // Builds the step component as a child of the activity's component, so bindings from the
        // activity's graph are available when the presenter is injected.
        DaggerRegDomiciliarStep2Component
                .builder()
                .regDomiciliarComponent((activity as RegDomiciliarActivity).component)
                .regDomiciliarStep2Module(RegDomiciliarStep2Module())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the layout resource for the BaseFragment to use. It is the only place that picks
        // this step's layout.
        setLayoutId(R.layout.fragment_regdomiciliar_step2)
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        // Attaching first lets the presenter's callbacks (onLoadAcs, setLoading, showError,
        // showDialogConfirmSalvar) reach this fragment. It is undone in onDestroyView.
        presenter.attachView(this)
    }

    override fun initData() {
        // The result does not return here; it comes back later through onLoadAcs.
        presenter.loadAcs()
        // Fills the screen from the shared record, so values entered earlier in this or another
        // step show up again.
        refreshView()
    }

    override fun initListeners() {

        this.requireView().findViewById<ImageView>(R.id.btnBackStep)
                .setOnClickListener {
                    // Copies the typed values into the shared record before leaving, otherwise
                    // edits made on this screen would be lost when navigating back.
                    updateObject()
                    presenter.onClickBack()
                }

        this.requireView().findViewById<ImageView>(R.id.btnForwardStep).setOnClickListener {
            updateObject()
            // The record passed here already holds the current screen values because updateObject
            // ran on the line above.
            presenter.onClickNext(getAmountSteps(), getCadastroDomiciliar())
        }

        // The click position indexes EnumOutroVinculoInstituicao.values(), which matches the
        // adapter built from the same array in initExistemOutrosProfissionaisSaudeAdapter. The
        // choice is written to the record at once, not in updateObject.
        this.requireView().findViewById<MaterialBetterSpinner>(R.id.spinnerExistemOutrosProfissionaisVinculados)
                .setOnItemClickListener { parent, view, position, id ->
                    EnumOutroVinculoInstituicao.values()[position]
                            .setValueToObject(getCadastroDomiciliar())
                }

        // Area-code field for the residential phone.
        this.requireView().findViewById<TextInputEditText>(R.id.editDddTextResidencia).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing a third digit clears the whole field; for example "119" becomes "". The
                // setText("") call fires afterTextChanged again with length 0, which matches
                // neither branch.
                if (this@RegDomiciliarStep2Fragment.requireView().findViewById<TextInputEditText>(R.id.editDddTextResidencia).text.toString().length > 2) {
                    this@RegDomiciliarStep2Fragment.requireView().findViewById<TextInputEditText>(R.id.editDddTextResidencia).setText("")
                } else if (this@RegDomiciliarStep2Fragment.requireView().findViewById<TextInputEditText>(R.id.editDddTextResidencia).text.toString().length == 2) {
                    // Exactly two digits complete the area code, so focus jumps to the residential
                    // number.
                    this@RegDomiciliarStep2Fragment.requireView().findViewById<MaskedEditText>(R.id.editTextResidencia).requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Same rule as the residential area code: more than two characters clears the field, and
        // exactly two moves focus to the contact number.
        this.requireView().findViewById<TextInputEditText>(R.id.editTextDddTelefoneContato).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (this@RegDomiciliarStep2Fragment.requireView().findViewById<TextInputEditText>(R.id.editTextDddTelefoneContato).text.toString().length > 2) {
                    this@RegDomiciliarStep2Fragment.requireView().findViewById<TextInputEditText>(R.id.editTextDddTelefoneContato).setText("")
                } else if (this@RegDomiciliarStep2Fragment.requireView().findViewById<TextInputEditText>(R.id.editTextDddTelefoneContato).text.toString().length == 2) {
                    this@RegDomiciliarStep2Fragment.requireView().findViewById<MaskedEditText>(R.id.editTextTelefoneContato).requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached after the view is gone, so later presenter callbacks do not reach methods that
        // call requireView, which throws without a view.
        presenter.detachView()
    }

    /**
     * Nothing is cached in the fragment; each call asks the host activity for its record.
     */
    fun getCadastroDomiciliar(): CadastroDomiciliar {
        return (activity as RegDomiciliarActivity).cadastroDomiciliar
    }

    fun refreshStepStatusView() {
        // Both values come from the activity. For example, if getCurrentStep returns "2" and there
        // are 3 steps, the string resource is formatted with "2" and "3".
        val title = getString(R.string.regdomiciliar_step_status,
                getCurrentStep(RegDomiciliarActivity.EnumCadastroDomiciliarPassos.STEP2),
                getAmountSteps().toString())
        requireView().findViewById<TextView>(R.id.textViewStepPoint).setText(title)
    }

    /**
     * True only when both the contact and the residential phone texts have 10 or 11 characters.
     * Length counts every character shown in the field, so mask characters count too. A null text
     * throws because of the !! operator.
     */
    fun validatePhoneNumber(): Boolean {
        return if (this.requireView()
                .findViewById<MaskedEditText>(R.id.editTextTelefoneContato).text!!.length >= 10 &&
                this.requireView().findViewById<MaskedEditText>(R.id.editTextTelefoneContato).text!!.length <= 11 && this.requireView().findViewById<MaskedEditText>(R.id.editTextResidencia).text!!.length >= 10 && this.requireView().findViewById<MaskedEditText>(R.id.editTextResidencia).text!!.length <= 11) {
            true
        } else false
    }

    fun getAmountSteps(): Int {
        return (activity as RegDomiciliarActivity).getAmountSteps()
    }

    fun getCurrentStep(step: RegDomiciliarActivity.EnumCadastroDomiciliarPassos): String {
        return (activity as RegDomiciliarActivity).getCurrentStep(step)
    }

    /**
     * Passes through the activity's decision on whether the dwelling-condition step is hidden.
     */
    fun hideStep3(): Boolean {
        return (activity as RegDomiciliarActivity).hideStepCondicaoMoradia()
    }

    /**
     * Writes the four phone fields first, then adjusts visibility by property type. The type only
     * ever hides the residential phone views or shows the institution block.
     */
    override fun refreshView() {
        refreshStepStatusView()

        requireView().findViewById<MaskedEditText>(R.id.editTextTelefoneContato).setText(getCadastroDomiciliar().vstdmcTelefoneReferencia)
        requireView().findViewById<TextInputEditText>(R.id.editTextDddTelefoneContato).setText(getCadastroDomiciliar().vstdmcdddReferencia)
        requireView().findViewById<MaskedEditText>(R.id.editTextResidencia).setText(getCadastroDomiciliar().vstdmcTelefoneResidencial)
        requireView().findViewById<TextInputEditText>(R.id.editDddTextResidencia).setText(getCadastroDomiciliar().vstdmcdddResidencial)
        // A null property type skips the whole when block, so no view visibility changes.
        val tipoImovel = getCadastroDomiciliar().getTipoImovelCADDOM()
        tipoImovel?.let {

            // Each branch compares against the enum's value. In a Kotlin when, the first matching
            // branch wins.
            when (tipoImovel) {
                // The shelter and the other institution types below show the institution block,
                // which also hides the residential phone.
                EnumTipoImovel.ABRIGO.value -> {
                    showAndRereshViewOutrosProfissionaisSaude()
                }
                // The police-station type shows the same institution block through its own method.
                EnumTipoImovel.DELEGACIA.value -> {
                    showAndRereshViewDelegacia()
                }
                EnumTipoImovel.PONTO_ESTRATEGICO.value -> {
                    showAndRereshViewPontoEstrategico()
                }
                EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value -> {
                    showAndRereshViewOutrosProfissionaisSaude()
                }
                EnumTipoImovel.UNIDADE_PRISIONAL.value -> {
                    showAndRereshViewOutrosProfissionaisSaude()
                }
                EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value -> {
                    showAndRereshViewOutrosProfissionaisSaude()
                }
                // Commercial and the other non-residential types below only hide the residential
                // phone; the institution block keeps its layout state.
                EnumTipoImovel.COMERCIO.value -> {
                    hideTelefoneResidencia()
                }
                EnumTipoImovel.OUTROS.value -> {
                    hideTelefoneResidencia()
                }
                EnumTipoImovel.TERRENO_BALDIO.value -> {
                    hideTelefoneResidencia()
                }
                EnumTipoImovel.ESCOLA.value -> {
                    hideTelefoneResidencia()
                }
                EnumTipoImovel.ESTABELECIMENTO_RELIGIOSO.value -> {
                    hideTelefoneResidencia()
                }
                EnumTipoImovel.CRECHE.value -> {
                    hideTelefoneResidencia()
                }
                EnumTipoImovel.UNIDADE_PRISIONAL.value -> {
                    hideTelefoneResidencia()
                }
            }
        }

        (requireView().findViewById<TextInputLayout>(R.id.layoutNomeInstituicao)).visible(isNomeInstituicaoVisible())
        // With two steps in total, this step is the last one, so the forward button shows a check
        // icon instead.
        if (getAmountSteps() == 2) {
            (requireView().findViewById<ImageView>(R.id.btnForwardStep)).setImageDrawable(ContextCompat
                    .getDrawable(requireContext(), R.drawable.ic_check_white_24dp))
        }
    }

    /**
     * True for exactly five types: long-stay elderly institution, prison unit, socio-educational
     * unit, shelter and police station. A null type gives false.
     */
    private fun isNomeInstituicaoVisible(): Boolean {

        val tipoImovel = getCadastroDomiciliar().getTipoImovelCADDOM()

        return (tipoImovel == EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value ||
                tipoImovel == EnumTipoImovel.UNIDADE_PRISIONAL.value ||
                tipoImovel == EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value ||
                tipoImovel == EnumTipoImovel.ABRIGO.value ||
                tipoImovel == EnumTipoImovel.DELEGACIA.value)
    }

    private fun hideTelefoneResidencia() {

        // Hides the row container as well as both fields, so the residential area code and number
        // disappear together.
        requireView().findViewById<LinearLayout>(R.id.layTwo).gone()
        requireView().findViewById<MaskedEditText>(R.id.editTextResidencia).gone()
        requireView().findViewById<TextInputEditText>(R.id.editDddTextResidencia).gone()
    }

    private fun showAndRereshViewPontoEstrategico() {

        // The strategic-point type shows nothing extra; it only hides the residential phone.
        hideTelefoneResidencia()
    }

    /**
     * Takes the same steps as showAndRereshViewOutrosProfissionaisSaude: it shows layoutAbrigo,
     * prepares the spinner, copies the person-in-charge fields from the record and hides the
     * residential phone.
     */
    private fun showAndRereshViewDelegacia() {

        (requireView().findViewById<ConstraintLayout>(R.id.layoutAbrigo)).visible()
        // The spinner adapter is set up each time the block is shown, and its text is preselected
        // from the record.
        this.initExistemOutrosProfissionaisSaudeAdapter()
        requireView().findViewById<TextInputEditText>(R.id.editTextResponsavelInstituicao)
                .setText(getCadastroDomiciliar().nomeRespInstPermCADDOM)
        requireView().findViewById<TextInputEditText>(R.id.editTextCnsResponsavel)
                .setText(getCadastroDomiciliar().cnsRespInstPerm)
        requireView().findViewById<TextInputEditText>(R.id.editTextCargoInstituicao)
                .setText(getCadastroDomiciliar().cargoRespInstPerm)
        requireView().findViewById<MaskedEditText>(R.id.editTextTelefoneResponsavel)
                .setText(getCadastroDomiciliar().telefoneRespInstPerm)
        requireView().findViewById<TextInputEditText>(R.id.editTextNomeInstituicao)
                .setText(getCadastroDomiciliar().nomeInstPermCADDOM)

        hideTelefoneResidencia()
    }

    /**
     * Shows the institution block and fills the person-in-charge and institution-name fields from
     * the record. Making layoutAbrigo visible here is what makes validateFields check these
     * fields.
     */
    private fun showAndRereshViewOutrosProfissionaisSaude() {

        (requireView().findViewById<ConstraintLayout>(R.id.layoutAbrigo)).visible()
        this.initExistemOutrosProfissionaisSaudeAdapter()
        requireView().findViewById<TextInputEditText>(R.id.editTextResponsavelInstituicao)
                .setText(getCadastroDomiciliar().nomeRespInstPermCADDOM)
        requireView().findViewById<TextInputEditText>(R.id.editTextCnsResponsavel)
                .setText(getCadastroDomiciliar().cnsRespInstPerm)
        requireView().findViewById<TextInputEditText>(R.id.editTextCargoInstituicao)
                .setText(getCadastroDomiciliar().cargoRespInstPerm)
        requireView().findViewById<MaskedEditText>(R.id.editTextTelefoneResponsavel)
                .setText(getCadastroDomiciliar().telefoneRespInstPerm)
        requireView().findViewById<TextInputEditText>(R.id.editTextNomeInstituicao)
                .setText(getCadastroDomiciliar().nomeInstPermCADDOM)

        hideTelefoneResidencia()
    }

    /**
     * ArrayAdapter shows each enum constant through its toString. The order of values() has to
     * match the index used by the spinner's click listener.
     */
    private fun initExistemOutrosProfissionaisSaudeAdapter() {

        val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                EnumOutroVinculoInstituicao.values())

        this.requireView().findViewById<MaterialBetterSpinner>(R.id.spinnerExistemOutrosProfissionaisVinculados)
                .setAdapter(adapter)

        // Only an explicit true selects SIM; false and null both show NAO. Showing the label does
        // not write anything to the record.
        val vinculadaInstituicao = if (getCadastroDomiciliar().simOutProfVincInstPerm == true){
            EnumOutroVinculoInstituicao.SIM.label
        }else{
            EnumOutroVinculoInstituicao.NAO.label
        }

        // The false argument of AutoCompleteTextView.setText keeps the dropdown from filtering its
        // options on the new text.
        this.requireView().findViewById<MaterialBetterSpinner>(R.id.spinnerExistemOutrosProfissionaisVinculados)
                .setText(vinculadaInstituicao, false)

    }

    /**
     * Copies the screen into the shared record. It is called before every back or forward click.
     */
    override fun updateObject() {
        val telefoneContato = this.requireView().findViewById<MaskedEditText>(R.id.editTextTelefoneContato).text.toString()
        val dddContato = this.requireView().findViewById<TextInputEditText>(R.id.editTextDddTelefoneContato).text.toString()

        val telefoneResidencia = this.requireView().findViewById<MaskedEditText>(R.id.editTextResidencia).text.toString()
        val dddResidencia = this.requireView().findViewById<TextInputEditText>(R.id.editDddTextResidencia).text.toString()

        // A contact number whose trimmed text is exactly "-" is stored as null, and the stored
        // area code is left unchanged. Any other text copies both the area code and the number.
        if (telefoneContato.trim() == "-") {
            getCadastroDomiciliar().vstdmcTelefoneReferencia = null
        } else {
            getCadastroDomiciliar().vstdmcdddReferencia = dddContato
            getCadastroDomiciliar().vstdmcTelefoneReferencia = telefoneContato
        }

        // The residential number follows the same "-" rule as the contact number.
        if (telefoneResidencia.trim() == "-") {
            getCadastroDomiciliar().vstdmcTelefoneResidencial = null
        } else {
            getCadastroDomiciliar().vstdmcdddResidencial = dddResidencia
            getCadastroDomiciliar().vstdmcTelefoneResidencial = telefoneResidencia
        }

        // Copied for every property type, even when its layout is hidden, so it may store an empty
        // string.
        getCadastroDomiciliar().nomeInstPermCADDOM = requireView().findViewById<TextInputEditText>(R.id.editTextNomeInstituicao).text.toString()

        val tipoImovel = getCadastroDomiciliar().getTipoImovelCADDOM()

        // The person-in-charge fields are copied only for the institution types. For any other
        // type, or a null type, earlier values in the record stay as they were.
        tipoImovel?.let {
            if (tipoImovel == EnumTipoImovel.ABRIGO.value ||
                    tipoImovel == EnumTipoImovel.DELEGACIA.value ||
                    tipoImovel == EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value ||
                    tipoImovel == EnumTipoImovel.UNIDADE_PRISIONAL.value ||
                    tipoImovel == EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value ||
                    tipoImovel == EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value) {
                getCadastroDomiciliar().nomeRespInstPermCADDOM = requireView().findViewById<TextInputEditText>(R.id.editTextResponsavelInstituicao).text.toString()
                getCadastroDomiciliar().cnsRespInstPerm = requireView().findViewById<TextInputEditText>(R.id.editTextCnsResponsavel).text.toString()
                getCadastroDomiciliar().cargoRespInstPerm = requireView().findViewById<TextInputEditText>(R.id.editTextCargoInstituicao).text.toString()
                getCadastroDomiciliar().telefoneRespInstPerm = requireView().findViewById<MaskedEditText>(R.id.editTextTelefoneResponsavel).text.toString()
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // Maps the presenter's loading flag onto the BaseFragment's progress dialog.
        if (isLoading) this.showProgressDialog()
        else this.hideProgressDialog()
    }

    override fun showError(error: String) {
        AlertUtils.showError(requireContext(), error)
    }

    /**
     * Checks fields only while layoutAbrigo is visible; otherwise it returns true. All messages
     * are joined into a single alert.
     */
    override fun validateFields(): Boolean {
        var isValid = true
        var message = ""

        if ((requireView().findViewById<ConstraintLayout>(R.id.layoutAbrigo)).isVisible) {
            // The name of the person in charge is required only when that field is visible.
            if (requireView().findViewById<TextInputEditText>(R.id.editTextResponsavelInstituicao).isVisible && requireView().findViewById<TextInputEditText>(R.id.editTextResponsavelInstituicao).text!!.isEmpty()) {
                // Messages are concatenated without a separator. For example, an empty name plus
                // an empty CNS appends both strings in that order.
                message += getString(R.string.error_responsavel_instituicao_obrigatorio)
                isValid = false
            }

            // An empty CNS reports the required-field message, and validCNS is then not run, so it
            // never adds the invalid-CNS message for the same field.
            if (StringUtils.isNullOrEmpty(requireView().findViewById<TextInputEditText>(R.id.editTextCnsResponsavel).text.toString())) {
                message += getString(R.string.erro_cns_obrigatorio)
                isValid = false
            } else if (!validCNS()) {
                message += getString(R.string.erro_cns_invalido)
                isValid = false
            }

        }

        if (!isValid)
            AlertUtils.showError(requireContext(), message)

        return isValid
    }

    /**
     * Picks the validator from the first character of the CNS field. Empty text returns false
     * before substring(0, 1) is reached, so it never throws on an empty field.
     */
    fun validCNS(): Boolean {

        if (!StringUtils.isNullOrEmpty(requireView().findViewById<TextInputEditText>(R.id.editTextCnsResponsavel).text.toString())) {
            val caracter = requireView().findViewById<TextInputEditText>(R.id.editTextCnsResponsavel).text.toString()
                    .substring(0, 1)
            // CNS numbers starting with 7, 8 or 9 are provisional
            return if (caracter == "7" || caracter == "8" || caracter == "9")
                // For example, a CNS starting with "8" goes to validaCnsProv, and one starting
                // with "1" goes to validaCns.
                CNSValidator.validaCnsProv(requireView().findViewById<TextInputEditText>(R.id.editTextCnsResponsavel).text.toString())
            else
                CNSValidator.validaCns(requireView().findViewById<TextInputEditText>(R.id.editTextCnsResponsavel).text.toString())
        }
        return false

    }

    /**
     * All record changes happen only after the user confirms. Choosing "no" leaves the record
     * untouched.
     */
    override fun showDialogConfirmSalvar() {

        MaterialDialog
                .Builder(requireContext())
                .title(R.string.cad_domiciliar_finalizar)
                .content(R.string.cad_domiciliar_finalizar_question)
                .positiveText(R.string.label_yes)
                .negativeText(R.string.label_no)
                .onPositive { dialog, which ->
                    val dataCadastro = Date().formatToServerDateTimeWithTimeZoneDefaults()
                    // A null id is treated as a new record: it gets the creation date, the
                    // professional name from acs, a fresh random UUID and status 4.
                    if (getCadastroDomiciliar().id == null) {
                        getCadastroDomiciliar().dataCadastro = dataCadastro
                        getCadastroDomiciliar().nomeProfissionalEUS = acs.nomeProfissionalEUS
                        getCadastroDomiciliar().uuidCadastroDomiciliar = UUID.randomUUID().toString()
                        getCadastroDomiciliar().status = 4
                    } else {
                        // For an existing record, a status of 4 is kept; any other value,
                        // including null, becomes 3. The update date is also set.
                        if (getCadastroDomiciliar().status == null || getCadastroDomiciliar().status != 4)
                            getCadastroDomiciliar().status = 3

                        getCadastroDomiciliar().dataAtualizacao = dataCadastro
                    }

                    // Both dates take the same timestamp that was formatted once above, so they
                    // always match within one save.
                    getCadastroDomiciliar().vstdmcDataLancamento = dataCadastro
                    getCadastroDomiciliar().vstdmcDataPreenchida = dataCadastro
                    // Flags the record as changed on the device.
                    getCadastroDomiciliar().setAtualizadoLocalmente(true)

                    val locationManager = (requireActivity().getSystemService(Context.LOCATION_SERVICE)) as LocationManager
                    // Uses the last known GPS fix, not a new reading, so the coordinates can be
                    // from an earlier position.
                    val location = locationManager.lastKnownGpsLocation()
                    if (location == null)
                        // Without a fix, only a toast is shown: the coordinate field keeps its
                        // previous value and the save still goes ahead.
                        Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
                    else {
                        // Locale.US keeps the decimal point on any device. Seven decimals give, for
                        // example, "{-12.3456789,-45.6789012}" once wrapped by the next line.
                        val lat = String.format(Locale.US, "%.7f", location.latitude)
                        val longi = String.format(Locale.US, "%.7f", location.longitude)
                        // The format uses only %s, so the default locale cannot change the decimal
                        // points fixed by the two lines above.
                        getCadastroDomiciliar().vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", lat, longi)
                    }

                    // Called whether or not a location was found.
                    presenter.save(getCadastroDomiciliar())
                }.show()
    }

    /**
     * Callback for presenter.loadAcs. It fills the lateinit field used by the save dialog.
     */
    override fun onLoadAcs(it: Acs) {
        acs = it
    }
    
    companion object {

        /**
         * The simple class name, for use as a fragment tag or log tag.
         */
        val TAG: String = RegDomiciliarStep2Fragment::class.java.simpleName

        /**
         * Takes no arguments; all the state it shows comes from the host activity's record.
         */
        @JvmStatic
        fun newInstance(): RegDomiciliarStep2Fragment {
            return RegDomiciliarStep2Fragment()
        }
    }
}
