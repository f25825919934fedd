/*
 * Drives the third step of the household registration form, a screen of dropdowns and two numeric
 * fields for one CadastroDomiciliar record. That record lives on the hosting
 * RegDomiciliarActivity, and every read and write here goes to that shared instance. On setup each
 * dropdown gets an adapter over its enum's values, and refreshView copies the record into the
 * widgets and applies visibility rules that depend on tipoImovelCADDOM. Dropdown picks are written
 * to the record at once, while the typed counts are copied in by updateObject before the presenter
 * is asked to go back or forward. validateFields checks only the fields that are still visible.
 */
package br.com.welsario.fragments.regdomiciliar.step3

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity
import br.com.welsario.fragments.regdomiciliar.step3.di.DaggerRegDomiciliarStep3Component
import br.com.welsario.fragments.regdomiciliar.step3.di.RegDomiciliarStep3Module
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.EnumAbastecimentoAgua
import br.com.welsario.model.enums.EnumCondicaoPosse
import br.com.welsario.model.enums.EnumConsumoAgua
import br.com.welsario.model.enums.EnumDestinoLixo
import br.com.welsario.model.enums.EnumEscoamentoEsgoto
import br.com.welsario.model.enums.EnumLocalizacao
import br.com.welsario.model.enums.EnumMaterialPredominante
import br.com.welsario.model.enums.EnumSituacaoMoradia
import br.com.welsario.model.enums.EnumTipoAcesso
import br.com.welsario.model.enums.EnumTipoDomicilio
import br.com.welsario.model.enums.EnumTipoImovel
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.extensions.gone
import br.com.welsario.utils.extensions.isVisible
import br.com.welsario.utils.extensions.setText
import br.com.welsario.utils.extensions.visible
import br.com.welsario.utils.TSConstants

import javax.inject.Inject
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_regdomiciliar_step3.*

class RegDomiciliarStep3Fragment : BaseFragment(), RegDomiciliarStep3View {

    // Set by injectComponents; any use before that throws UninitializedPropertyAccessException,
    // since it is lateinit.
    @Inject
    lateinit var presenter: RegDomiciliarStep3Presenter

    // Reads and writes pass straight through to the activity, so a change made here is what the
    // activity and its other steps see. The cast throws ClassCastException if the fragment is
    // attached to any other activity.
    var cadastroDomiciliar: CadastroDomiciliar
        get() = (activity as RegDomiciliarActivity).cadastroDomiciliar
        set(cadastroDomiciliarFamily) {
            (activity as RegDomiciliarActivity).cadastroDomiciliar = cadastroDomiciliarFamily
        }
    // Total number of steps, taken from the activity; refreshView compares it with 3 to choose the
    // forward button icon.
    val amountSteps: Int
        get() = (activity as RegDomiciliarActivity).amountSteps

    // Builds the step's Dagger component on top of the activity's component and injects this
    // fragment, which fills presenter.
    public override fun injectComponents() {
        DaggerRegDomiciliarStep3Component.builder()
            .regDomiciliarComponent((activity as RegDomiciliarActivity).component)
            .regDomiciliarStep3Module(RegDomiciliarStep3Module()).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the layout resource that holds the synthetic views used below (spinners, edit
        // texts, step buttons).
        setLayoutId(R.layout.fragment_regdomiciliar_step3)
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        // Paired with detachView in onDestroyView, so the presenter holds this view only while the
        // view exists.
        presenter.attachView(this)
    }

    // Adapters are set before refreshView, so each dropdown already has its enum list when
    // refreshView writes the stored choices into it.
    override fun initData() {
        createAdapterSituacaoMoradia()
        createAdapterAbastecimentoAgua()
        createAdapterConsumoAgua()
        createAdapterDestinoLixo()
        createAdapterEscoamentoEsgoto()
        createAdapterLocalizacao()
        createAdapterMaterialPredominante()
        createAdapterTipoAcesso()
        createAdapterTipoDomicilio()
        createAdapterCondicaoPosse()
        refreshView()
    }

    override fun initListeners() {
        // Both step buttons first copy the typed counts into the shared record through
        // updateObject, so the presenter and the next step see current values.
        btnBackStep.setOnClickListener {
            updateObject()
            presenter.onClickBack()
        }
        btnForwardStep.setOnClickListener {
            updateObject()
            presenter.onClickNext()
        }

        // Each dropdown listener reads the picked enum back from its own adapter by position and
        // lets the enum write its value into the record, so a pick is saved without waiting for
        // updateObject.
        spinnerSituacaoMoradia.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = (spinnerSituacaoMoradia.adapter as ArrayAdapter<EnumSituacaoMoradia>).getItem(position)!!
            selectedItem.setValueToObject(cadastroDomiciliar)
        }

        spinnerLocalizacao.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = (spinnerLocalizacao.adapter as ArrayAdapter<EnumLocalizacao>).getItem(position)!!
            selectedItem.setValueToObject(cadastroDomiciliar)
            // Localização is the only selection followed by refreshView, so the visibility rules
            // that read the record are recalculated right after it changes; the typed counts are
            // stored first, as refreshView shows them from the record.
            updateObject()
            refreshView()
        }

        spinnerTipoAcesso.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = (spinnerTipoAcesso.adapter as ArrayAdapter<EnumTipoAcesso>).getItem(position)!!
            selectedItem.setValueToObject(cadastroDomiciliar)
        }

        spinnerMaterialPredominando.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = (spinnerMaterialPredominando.adapter as ArrayAdapter<EnumMaterialPredominante>).getItem(position)!!
            selectedItem.setValueToObject(cadastroDomiciliar)
        }

        spinnerAbastecimentoAgua.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = (spinnerAbastecimentoAgua.adapter as ArrayAdapter<EnumAbastecimentoAgua>).getItem(position)!!
            selectedItem.setValueToObject(cadastroDomiciliar)
        }

        spinnerAguaConsumo.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = (spinnerAguaConsumo.adapter as ArrayAdapter<EnumConsumoAgua>).getItem(position)!!
            selectedItem.setValueToObject(cadastroDomiciliar)
        }

        spinnerEscoamentoBanheiro.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = (spinnerEscoamentoBanheiro.adapter as ArrayAdapter<EnumEscoamentoEsgoto>).getItem(position)!!
            selectedItem.setValueToObject(cadastroDomiciliar)
        }

        spinnerDestinoLixo.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = (spinnerDestinoLixo.adapter as ArrayAdapter<EnumDestinoLixo>).getItem(position)!!
            selectedItem.setValueToObject(cadastroDomiciliar)
        }

        spinnerCondicaoPosse.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = (spinnerCondicaoPosse.adapter as ArrayAdapter<EnumCondicaoPosse>).getItem(position)!!
            selectedItem.setValueToObject(cadastroDomiciliar)
        }

        spinnerTipoDomicilio.setOnItemClickListener { _, _, position, _ ->
            val selectedItem = (spinnerTipoDomicilio.adapter as ArrayAdapter<EnumTipoDomicilio>).getItem(position)!!
            selectedItem.setValueToObject(cadastroDomiciliar)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the presenter's reference to this view, the counterpart of attachView in
        // initComponent.
        presenter.detachView()
    }

    fun refreshStepStatusView() {
        // Formats the "step X of Y" text from the position the activity reports for STEP3 and the
        // total step count.
        val stepString = getString(
            R.string.regdomiciliar_step_status,
            getCurrentStep(RegDomiciliarActivity.EnumCadastroDomiciliarPassos.STEP3),
            amountSteps.toString()
        )
        textViewStepPoint.text = stepString
    }

    fun getCurrentStep(step: RegDomiciliarActivity.EnumCadastroDomiciliarPassos): String? {
        // Asks the activity where STEP3 sits in its step order; the result may be null and is
        // passed to getString as is.
        return (activity as RegDomiciliarActivity).getCurrentStep(step)
    }

    fun createAdapterSituacaoMoradia() {
        // context!! throws if the fragment is not attached. ArrayAdapter shows each enum through
        // toString, and the list order follows values(), so a click at position p maps to
        // values()[p] in the item listener.
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumSituacaoMoradia.values()
        )
        spinnerSituacaoMoradia.setAdapter(adapter)
    }

    fun createAdapterLocalizacao() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumLocalizacao.values()
        )
        spinnerLocalizacao.setAdapter(adapter)
    }

    fun createAdapterTipoDomicilio() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumTipoDomicilio.values()
        )
        spinnerTipoDomicilio.setAdapter(adapter)
    }

    private fun createAdapterCondicaoPosse() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumCondicaoPosse.values()
        )
        spinnerCondicaoPosse.setAdapter(adapter)
    }

    fun createAdapterTipoAcesso() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumTipoAcesso.values()
        )
        spinnerTipoAcesso.setAdapter(adapter)
    }

    fun createAdapterMaterialPredominante() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumMaterialPredominante.values()
        )
        spinnerMaterialPredominando.setAdapter(adapter)
    }

    fun createAdapterAbastecimentoAgua() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumAbastecimentoAgua.values()
        )
        spinnerAbastecimentoAgua.setAdapter(adapter)
    }

    fun createAdapterConsumoAgua() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumConsumoAgua.values()
        )
        spinnerAguaConsumo.setAdapter(adapter)
    }

    fun createAdapterEscoamentoEsgoto() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumEscoamentoEsgoto.values()
        )
        spinnerEscoamentoBanheiro.setAdapter(adapter)
    }

    fun createAdapterDestinoLixo() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumDestinoLixo.values()
        )
        spinnerDestinoLixo.setAdapter(adapter)
    }


    // Copies only the two typed counts into the record; dropdown values are already stored by
    // their listeners.
    override fun updateObject() {
        val tempQntdComodos = editTextQuantidadeComodos.text.toString()
        val tempQntdMoradores = editTextNumeroMoradores.text.toString()
        // A blank rooms field becomes 0, and "12" becomes 12. Non-empty text that is not a number
        // makes toInt throw NumberFormatException.
        cadastroDomiciliar.vstdmcNumeroComodos =
            if (tempQntdComodos.isNotEmpty()) tempQntdComodos.toInt() else 0
        // Residents are stored only while their layout is visible, and toIntOrNull turns blank or
        // non-numeric text into null instead of throwing, so "" stores null rather than 0.
        if (layoutNumeroMoradores.isVisible()) cadastroDomiciliar.vstdmcNumeroMoradores = tempQntdMoradores.toIntOrNull()
    }

    override fun refreshView() {

        // Redraws the record into the screen: status text, field values, the final-step icon, then
        // the visibility rules driven by tipoImovelCADDOM and vstdmcRural.
        refreshStepStatusView()

        // A null room count is passed on as null instead of the text "null".
        editTextQuantidadeComodos.setText(cadastroDomiciliar.vstdmcNumeroComodos?.toString())
        spinnerSituacaoMoradia.setText(EnumSituacaoMoradia.fromObject(cadastroDomiciliar))
        spinnerLocalizacao.setText(EnumLocalizacao.fromObject(cadastroDomiciliar))
        spinnerTipoAcesso.setText(EnumTipoAcesso.fromObject(cadastroDomiciliar))
        spinnerMaterialPredominando.setText(EnumMaterialPredominante.fromObject(cadastroDomiciliar))
        spinnerAbastecimentoAgua.setText(EnumAbastecimentoAgua.fromObject(cadastroDomiciliar))
        spinnerAguaConsumo.setText(EnumConsumoAgua.fromObject(cadastroDomiciliar))
        spinnerEscoamentoBanheiro.setText(EnumEscoamentoEsgoto.fromObject(cadastroDomiciliar))
        spinnerDestinoLixo.setText(EnumDestinoLixo.fromObject(cadastroDomiciliar))
        spinnerCondicaoPosse.setText(EnumCondicaoPosse.fromObject(cadastroDomiciliar))
        spinnerTipoDomicilio.setText(EnumTipoDomicilio.fromObject(cadastroDomiciliar))

        //Step 3 -Final
        if (amountSteps == 3) {
            btnForwardStep.setImageDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.ic_check_white_24dp
                )
            )
        }

        //Se domicilio - Abrigo/Instituicao/Unidade Prisional/Unidade Socio Educativa/Delegacia
        // - Não visivel Situacao Moradia e Material Predominando
        if (cadastroDomiciliar.tipoImovelCADDOM != null && (cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.ABRIGO.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_PRISIONAL.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.DELEGACIA.value
                    )
        ) {
            spinnerMaterialPredominando.gone()
            spinnerSituacaoMoradia.gone()
        }

        //Se domicilio - Abrigo/Instituicao/Unidade Prisional/Unidade Socio Educativa/Delegacia
        // - Não visivel quantidade de comodos
        if (cadastroDomiciliar.tipoImovelCADDOM != null && (cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.ABRIGO.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_PRISIONAL.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.DELEGACIA.value
                    )
        ) {
            // The rooms text is cleared before the field is hidden, so the next updateObject reads
            // an empty string and stores 0 rooms. For ABRIGO, for example, whatever rooms count
            // was shown becomes 0 on the next back or forward.
            editTextQuantidadeComodos.setText(null)
            editTextQuantidadeComodos.gone()
        }


        //Se domicilio - Abrigo/Instituição/Unidade Prisional/Unidade Socio Educativa/ Delegacia
        //  - Não visivel Tipo de acesso
        if (cadastroDomiciliar.tipoImovelCADDOM != null && (cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.ABRIGO.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_PRISIONAL.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.DELEGACIA.value
                    )
        ) {
            spinnerTipoAcesso.gone()
        }

        //Se domicilio - Abrigo/Instituição/Unidade Prisional/Unidade Socio Educativa/ Delegacia
        //  - Não visivel Tipo de Domicilio
        if (cadastroDomiciliar.tipoImovelCADDOM != null && (cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.ABRIGO.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_PRISIONAL.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.DELEGACIA.value
                    )
        ) {
            spinnerTipoDomicilio.gone()
        }

        //Se domicilio - Abrigo/Instituição/Unidade Prisional/Unidade Socio Educativa/ Delegacia
        //  - Não visivel Tipo de Domicilio
        if (cadastroDomiciliar.tipoImovelCADDOM != null && (cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.ABRIGO.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_PRISIONAL.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.DELEGACIA.value
                    )
        ) {
            spinnerTipoDomicilio.gone()
        }

        //Se domicilio - Abrigo/Instituição/Unidade Prisional/Unidade Socio Educativa visivel Numero de Moradores
        if (cadastroDomiciliar.tipoImovelCADDOM != null && (cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.ABRIGO.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value
                    || cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_PRISIONAL.value
                    )
        ) {
            showAndRefreshLayoutMoradores()
        }

        // These two views are set from boolean checks on every refresh, so unlike the gone() calls
        // above they can switch back on when the record changes.
        spinnerCondicaoPosse.visible(isCondicaoPosseVisible())
        layoutQuantidadeMoradores.visible(isQuantidadeMoradoresVisible())
    }

    private fun quantidadeMoradoresHint(): String {
        // Picks the label for the residents count, "internos" for a prison unit and the ordinary
        // residents text for every other type, including null.
        return if (cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_PRISIONAL.value) {
            getString(R.string.regdomiciliar_step3_numero_de_internos)
        } else {
            getString(R.string.regdomiciliar_step3_quantidade_moradores)
        }
    }

    private fun showAndRefreshLayoutMoradores() {
        // Shows the residents layout and fills it from the record, using "0" when no count is
        // stored, so a later updateObject for a new record stores 0 instead of null.
        layoutNumeroMoradores.visible()
        editTextNumeroMoradores.setText(cadastroDomiciliar.vstdmcNumeroMoradores?.toString() ?: "0")
    }

    private fun isQuantidadeMoradoresVisible(): Boolean {
        // True only for the five institutional property types; a null or any other type gives
        // false.
        return when (cadastroDomiciliar.tipoImovelCADDOM) {
            EnumTipoImovel.ABRIGO.value,
            EnumTipoImovel.DELEGACIA.value,
            EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value,
            EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value,
            EnumTipoImovel.UNIDADE_PRISIONAL.value
            -> true
            else -> false
        }
    }

    private fun isCondicaoPosseVisible(): Boolean {
        // vstdmcRural must be exactly true, so null counts as false. For example, a rural
        // household whose type is not one of the five institutional values shows Condição de
        // posse, while a rural DELEGACIA does not.
        return cadastroDomiciliar.vstdmcRural == true
                && cadastroDomiciliar.tipoImovelCADDOM != EnumTipoImovel.DELEGACIA.value
                && cadastroDomiciliar.tipoImovelCADDOM != EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value
                && cadastroDomiciliar.tipoImovelCADDOM != EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value
                && cadastroDomiciliar.tipoImovelCADDOM != EnumTipoImovel.UNIDADE_PRISIONAL.value
                && cadastroDomiciliar.tipoImovelCADDOM != EnumTipoImovel.ABRIGO.value
    }

    private fun isQtdMoradoresVisible(): Boolean {
        // The same five-type check as isQuantidadeMoradoresVisible, listed in a different order.
        return when (cadastroDomiciliar.tipoImovelCADDOM) {
            EnumTipoImovel.ABRIGO.value,
            EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value,
            EnumTipoImovel.UNIDADE_PRISIONAL.value,
            EnumTipoImovel.DELEGACIA.value,
            EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value
            -> true
            else -> false
        }
    }

    // Checks every visible required field instead of stopping at the first failure, builds one
    // message with one line per missing field, and shows it in a single alert. For example, with
    // Localização and Tipo de acesso both empty, the alert has two lines and false is returned.
    override fun validateFields(): Boolean {
        var isValid = true
        var message = ""

        // Hidden fields are skipped, so the institutional types that hid Material, Situação, Tipo
        // de acesso and rooms in refreshView are not blocked by them. Tipo de domicílio,
        // Abastecimento, Escoamento and Destino do lixo are not required by this method.
        if (spinnerLocalizacao.isVisible()) {
            if (spinnerLocalizacao.text.isEmpty()) {
                message += getString(R.string.erro_campo_localizaca_obrigatorio)
                message += "\n"
                isValid = false
            }
        }

        if (spinnerMaterialPredominando.isVisible()) {
            if (spinnerMaterialPredominando.text.isEmpty()) {
                message += getString(R.string.erro_campo_material_predominante_obrigatorio)
                message += "\n"
                isValid = false
            }
        }

        if (spinnerAguaConsumo.isVisible()) {
            if (spinnerAguaConsumo.text.isEmpty()) {
                // Unlike the other checks, this message is a literal string and not a string
                // resource.
                message += "É obrigatório informar ao tipo de Àgua para consumo"
                message += "\n"
                isValid = false
            }
        }


        if (spinnerSituacaoMoradia.isVisible()) {
            if (spinnerSituacaoMoradia.text.isEmpty()) {
                message += getString(R.string.erro_campo_situacao_moradia_obrigatorio)
                message += "\n"
                isValid = false
            }
        }


        if (spinnerTipoAcesso.isVisible()) {
            if (spinnerTipoAcesso.text.isEmpty()) {
                message += getString(R.string.erro_campo_acesso_obrigatorio)
                message += "\n"
                isValid = false
            }
        }

        if (editTextQuantidadeComodos.isVisible()) {
            // The !! is there because EditText.text is nullable in Kotlin; an empty field counts
            // as missing. A rooms field that was cleared and hidden in refreshView is not checked.
            if (editTextQuantidadeComodos.text!!.isEmpty()) {
                message += getString(R.string.erro_campo_quantidade_comodos_obrigatorio)
                message += "\n"
                isValid = false
            }
        }
        if (spinnerCondicaoPosse.isVisible()) {
            if (spinnerCondicaoPosse.text.isEmpty()) {
                message += getString(R.string.erro_campo_condicao_posse_obrigatorio)
                message += "\n"
                isValid = false
            }
        }


        if (!isValid) {
            // The alert appears only on failure, and the caller gets the same boolean either way.
            AlertUtils.showError(context!!, message)
        }
        return isValid
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is used only for this request code and only when its extras hold a non-null
        // CadastroDomiciliar under "CADASTRO_DOMICILIAR". Otherwise the current record is kept.
        if (requestCode == TSConstants.REQUEST_FAMILY) {
            data?.let {
                val cadastroTemp: CadastroDomiciliar? =
                    it.extras?.getParcelable<CadastroDomiciliar>("CADASTRO_DOMICILIAR")
                if (cadastroTemp != null) {
                    // Assigning through the property replaces the record held by the activity, and
                    // refreshView then redraws the whole step from the returned record.
                    this.cadastroDomiciliar = cadastroTemp
                    refreshView()
                }
            }
        }
    }


    companion object {
        /**
         * Simple class name, available as a string tag for this fragment.
         */
        val TAG: String = RegDomiciliarStep3Fragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): RegDomiciliarStep3Fragment {
            return RegDomiciliarStep3Fragment()
        }
    }

}
