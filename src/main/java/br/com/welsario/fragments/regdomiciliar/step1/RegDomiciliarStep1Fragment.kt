/*
 * Shows and edits the first step of a household registration: address fields, micro-area and house
 * type of a CadastroDomiciliar record that lives in the host RegDomiciliarActivity and is reached
 * through the cadastroDomiciliar property. Place, place type and neighborhood are picked in
 * separate activities started for a result. Those results go to the presenter, which calls back
 * updatePlace, updatePlaceType or updateNeighborhood. State and city lists also come from the
 * presenter, through createStateAdapter and createCityAdapter. On the forward button, updateObject
 * copies the typed fields into the record before presenter.onClickNext, and isValidForm checks
 * that record. injectComponents must run before initComponent, because presenter is lateinit and
 * is used there first.
 */
package br.com.welsario.fragments.regdomiciliar.step1

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import br.com.welsario.R
import br.com.welsario.activities.neighborhood.NeighborhoodActivity
import br.com.welsario.activities.place.choose.ChoosePlaceActivity
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeActivity
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity.EnumCadastroDomiciliarPassos
import br.com.welsario.fragments.regdomiciliar.step1.di.DaggerRegDomiciliarStep1Component
import br.com.welsario.fragments.regdomiciliar.step1.di.RegDomiciliarStep1Module
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.City
import br.com.welsario.model.Neighborhood
import br.com.welsario.model.Place
import br.com.welsario.model.PlaceType
import br.com.welsario.model.State
import br.com.welsario.model.enums.EnumTipoImovel
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.MaskEditUtil
import br.com.welsario.utils.TSConstants

import com.google.android.material.textfield.TextInputEditText
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import javax.inject.Inject

class RegDomiciliarStep1Fragment : BaseFragment(), RegDomiciliarStep1View {
    /**
     * Filled by the Dagger component built in injectComponents; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: RegDomiciliarStep1Presenter

    /**
     * The component depends on the host activity's component, so the cast fails with
     * ClassCastException if the fragment is hosted by any other activity.
     */
    override fun injectComponents() {
        DaggerRegDomiciliarStep1Component.builder()
            .regDomiciliarComponent((activity as RegDomiciliarActivity).component)
            .regDomiciliarStep1Module(RegDomiciliarStep1Module())
            .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, which the fragment lifecycle runs before the view is created.
        layoutId = R.layout.fragment_regdomiciliar_step1
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        presenter.attachView(this)
    }

    override fun initListeners() {
        // cd keeps the record returned at this moment; the house-type listener writes to this
        // reference, while the other handlers read cadastroDomiciliar again on each event.
        val cd = cadastroDomiciliar
        // updateObject runs first so the record holds the current text of the fields before the
        // presenter acts on it.
        view!!.findViewById<ImageView>(R.id.btnForwardStep).setOnClickListener {
            updateObject()
            presenter.onClickNext(cadastroDomiciliar)
        }

        // The chosen place comes back in onActivityResult under REQUEST_PLACE and reaches the view
        // through presenter.onChoosePlace.
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerPlace).setOnClickListener {
            val intent = Intent(activity, ChoosePlaceActivity::class.java)
            startActivityForResult(intent, TSConstants.REQUEST_PLACE)
        }

        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerNeighborhood).setOnClickListener {
            val intent = Intent(activity, NeighborhoodActivity::class.java)
            startActivityForResult(
                intent,
                TSConstants.REQUEST_NEIGHBORHOOD
            )
        }

        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerPlaceType).setOnClickListener {
            Intent(activity, ChoosePlaceTypeActivity::class.java).apply {
                startActivityForResult(this, TSConstants.REQUEST_PLACE_TYPE)
            }
        }

        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerState).apply {
            // Clearing the city text means a city picked under the previous state is not left on
            // screen; loadCityList then fetches the new list, which arrives in createCityAdapter.
            onItemClickListener =
                AdapterView.OnItemClickListener { parent: AdapterView<*>, itemView: View, position: Int, id: Long ->
                    view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerCity)
                        .setText("", false)
                    // The cast holds only while the state adapter is the one built from a
                    // List<State> in createStateAdapter.
                    val state = view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerState)
                        .adapter.getItem(position) as State
                    presenter.loadCityList(state)
                }
        }

        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerHouseType).apply {
            onItemClickListener =
                AdapterView.OnItemClickListener { parent: AdapterView<*>, view: View, position: Int, id: Long ->
                    cd.tipoImovelCADDOM = EnumTipoImovel.values()[position].value
                    // Refreshes the spinner text and clears the record fields that the new house
                    // type makes inapplicable.
                    refreshViewHouseHouseType()
                }
        }

        view!!.findViewById<CheckBox>(R.id.checkBoxNoNumber)
            .apply {
                // Checking stores and shows "S/N" and locks the field; unchecking sets both to an
                // empty string, so a number typed before checking is not restored.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        cadastroDomiciliar.vstdmcNumeroLogradouro = "S/N"
                        view!!.findViewById<TextInputEditText>(R.id.editTextNumber).setText("S/N")
                        view!!.findViewById<TextInputEditText>(R.id.editTextNumber).setEnabled(false)
                    } else {
                        cadastroDomiciliar.vstdmcNumeroLogradouro = ""
                        view!!.findViewById<TextInputEditText>(R.id.editTextNumber).setText("")
                        view!!.findViewById<TextInputEditText>(R.id.editTextNumber).setEnabled(true)
                    }
                }
            }

        view!!.findViewById<CheckBox>(R.id.checkBoxFA)
            .apply {
                // Same pattern as the number checkbox: "FA" is written to the record and the
                // field, and unchecking leaves the micro-area empty.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        cadastroDomiciliar.microAreaCADDOM = "FA"
                        view!!.findViewById<TextInputEditText>(R.id.editTextMicroArea).setText("FA")
                        view!!.findViewById<TextInputEditText>(R.id.editTextMicroArea)
                            .setEnabled(false)
                    } else {
                        cadastroDomiciliar.microAreaCADDOM = ""
                        view!!.findViewById<TextInputEditText>(R.id.editTextMicroArea).setText("")
                        view!!.findViewById<TextInputEditText>(R.id.editTextMicroArea)
                            .setEnabled(true)
                    }
                }
            }

        view!!.findViewById<TextInputEditText>(R.id.editTextPostCode).apply {
            // Formats the postal code while it is typed; updateObject later stores the text as
            // displayed, including any characters the mask inserted.
            addTextChangedListener(MaskEditUtil.mask(this, MaskEditUtil.FORMAT_CEP))
        }
    }

    /**
     * Does nothing to the record when the house type is null, but the step label is still
     * refreshed at the end.
     */
    private fun refreshViewHouseHouseType() {
        cadastroDomiciliar.tipoImovelCADDOM?.let {
            // The spinner shows the descricao of the enum whose value matches the stored code;
            // with no match, find returns null and that null is passed to setText.
            view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerHouseType).setText(
                EnumTipoImovel.values().find { it.value == cadastroDomiciliar.tipoImovelCADDOM }?.descricao,
                false
            )
            // For these five institutional types, or whenever the activity hides the
            // housing-condition step, all construction-material answers are cleared.
            if (cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.ABRIGO.value ||
                cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.INSTITUICAO_LONGA_PERMANENCIA_IDOSOS.value ||
                cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_PRISIONAL.value ||
                cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.UNIDADE_MEDIDA_SOCIO_EDUCATIVA.value ||
                cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.DELEGACIA.value ||
                hideStepCondicaoMoradia()
            ) {
                cadastroDomiciliar.vstdmcMatrialAlvenariaCOM = null
                cadastroDomiciliar.vstdmcMatrialAlvenariaN = null
                cadastroDomiciliar.vstdmcMatrialAlvenariaSEM = null
                cadastroDomiciliar.vstdmcMatrialMadAparelhada = null
                cadastroDomiciliar.vstdmcMatrialMatAproveitado = null
                cadastroDomiciliar.vstdmcMatrialOutroMaterial = null
                cadastroDomiciliar.vstdmcMatrialOutrosN = null
                cadastroDomiciliar.vstdmcMatrialPalha = null
                cadastroDomiciliar.vstdmcMatrialTaipaCOM = null
                cadastroDomiciliar.vstdmcMatrialTaipaN = null
                cadastroDomiciliar.vstdmcMatrialTaipaSEM = null
            }
            // Any house type other than DOMICILIO clears every answer about animals; for example,
            // choosing DELEGACIA clears both the material fields and these.
            if (cadastroDomiciliar.tipoImovelCADDOM != EnumTipoImovel.DOMICILIO.value) {
                cadastroDomiciliar.vstdmcAnimalDomicilioCachorro = null
                cadastroDomiciliar.vstdmcAnimalDomicilioCriacao = null
                cadastroDomiciliar.vstdmcAnimalDomicilioGato = null
                cadastroDomiciliar.vstdmcAnimalDomicilioNAO = null
                cadastroDomiciliar.vstdmcAnimalDomicilioNumero = null
                cadastroDomiciliar.vstdmcAnimalDomicilioOutros = null
                cadastroDomiciliar.vstdmcAnimalDomicilioPassaro = null
                cadastroDomiciliar.vstdmcAnimalDomicilioSIM = null
            }

            // When the housing-condition step is hidden, every answer belonging to that step is
            // nulled here, whatever the house type.
            if (hideStepCondicaoMoradia()) {
                cadastroDomiciliar.vstdmcProprio = null
                cadastroDomiciliar.vstdmcFinanciado = null
                cadastroDomiciliar.vstdmcAlugado = null
                cadastroDomiciliar.vstdmcArrendado = null
                cadastroDomiciliar.vstdmcCedido = null
                cadastroDomiciliar.vstdmcOcupacao = null
                cadastroDomiciliar.vstdmcSituacaoRua = null
                cadastroDomiciliar.vstdmcOutraSituacaoMoradia = null
                cadastroDomiciliar.vstdmcUrbana = null
                cadastroDomiciliar.vstdmcRural = null
                cadastroDomiciliar.vstdmcCasa = null
                cadastroDomiciliar.vstdmcApartamento = null
                cadastroDomiciliar.vstdmcComodo = null
                cadastroDomiciliar.vstdmcOutroTipoDomicilio = null
                cadastroDomiciliar.vstdmcPavimentado = null
                cadastroDomiciliar.vstdmcChaoBatido = null
                cadastroDomiciliar.vstdmcFluvial = null
                cadastroDomiciliar.vstdmcAcvessoDomicilio = null
                cadastroDomiciliar.vstdmcNumeroComodos = null
                cadastroDomiciliar.vstdmcAguaEncanada = null
                cadastroDomiciliar.vstdmcAbastecerAguaPoco = null
                cadastroDomiciliar.vstdmcAbastecerAguaCisterna = null
                cadastroDomiciliar.vstdmcAbastecerAguaCarroPipa = null
                cadastroDomiciliar.vstdmcAbastecerAguaOutro = null
                cadastroDomiciliar.vstdmcTratarAguaFiltracao = null
                cadastroDomiciliar.vstdmcTratarAguaFervura = null
                cadastroDomiciliar.vstdmcTratarAguaCloracao = null
                cadastroDomiciliar.vstdmcTratarAguaSemTratar = null
                cadastroDomiciliar.vstdmcEscoamentoRedeColetora = null
                cadastroDomiciliar.vstdmcEscoamentoFossaSeptica = null
                cadastroDomiciliar.vstdmcEscoamentoRudimentar = null
                cadastroDomiciliar.vstdmcEscoamentoDiretoRio = null
                cadastroDomiciliar.vstdmcEscoamentoCeuAberto = null
                cadastroDomiciliar.vstdmcEscoamentoOutraForma = null
                cadastroDomiciliar.vstdmcDestinoLixoColetado = null
                cadastroDomiciliar.vstdmcDestinoLixoQueimado = null
                cadastroDomiciliar.vstdmcDestinoLixoCeuAberto = null
                cadastroDomiciliar.vstdmcDestinoLixoOutro = null
            }
        }
        refreshStepStatusView()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with attachView in initComponent, so the presenter holds no view once the view is
        // destroyed.
        presenter.detachView()
    }

    /**
     * Checks the record, not the views, so typed text counts only after updateObject has copied
     * it. Every missing field adds one line, and all of them are shown in a single error dialog.
     * For example, a blank micro-area and a blank bairro give two lines. Always returns a non-null
     * value.
     */
    override fun isValidForm(): Boolean? {
        var isValidForm = true
        var message = ""

        var cd = cadastroDomiciliar
        if (isNullOrEmpty(cd.tipoImovelCADDOM)) {
            message += getString(R.string.erro_tipo_imovel_obrigatorio) + "\n"
            isValidForm = false
        }
        if (isNullOrEmpty(cd.microAreaCADDOM)) {
            message += getString(R.string.erro_microarea_obrigatorio) + "\n"
            isValidForm = false
        }
        if (isNullOrEmpty(cd.esusTipoLogradouro)) {
            message += getString(R.string.erro_tipo_logradouro_obrigatorio) + "\n"
            isValidForm = false
        }
        if (isNullOrEmpty(cd.esusNomeLogradouro)) {
            message += getString(R.string.erro_logradouro_obrigatorio) + "\n"
            isValidForm = false
        }
        // "S/N" from the no-number checkbox is non-empty, so it passes this check.
        if (isNullOrEmpty(cd.vstdmcNumeroLogradouro)) {
            message += getString(R.string.erro_numero_logradouro_obrigatorio) + "\n"
            isValidForm = false
        }
        if (isNullOrEmpty(cd.vstdmcuf)) {
            message += getString(R.string.erro_uf_obrigatorio) + "\n"
            isValidForm = false
        }
        if (isNullOrEmpty(cd.esusNomeMunicipio)) {
            message += getString(R.string.erro_municipio_obrigatorio) + "\n"
            isValidForm = false
        }
        if (isNullOrEmpty(cd.esusNomeBairro)) {
            message += getString(R.string.erro_bairro_obrigatorio) + "\n"
            isValidForm = false
        }
        if (!isValidForm) {
            // Shown only when at least one field failed, and with every failure message together.
            AlertUtils.showError(context!!, message)
        }
        return isValidForm
    }

    private fun isNullOrEmpty(obj: Any?): Boolean {
        // Works on any type through toString; whitespace-only text counts as empty, so "  "
        // returns true.
        return obj == null || obj.toString().trim().isEmpty()
    }

    override fun initData() {
        // The house-type adapter must exist before refreshView, because the house-type listener
        // maps positions in that adapter to enum values.
        createAdapterTipoDomicilio()
        presenter.loadStateList()
        refreshView()
    }

    /**
     * Copies the record into the views; it is the reverse of updateObject.
     */
    private fun refreshView() {
        refreshStepStatusView()

        view!!.findViewById<TextInputEditText>(R.id.editTextMicroArea)
            .setText(cadastroDomiciliar.microAreaCADDOM)
        view!!.findViewById<CheckBox>(R.id.checkBoxFA)
            .setChecked(cadastroDomiciliar.microAreaCADDOM == "FA")
        // The enabled state follows the checkbox that was just set, so the field is locked exactly
        // when the micro-area is "FA".
        view!!.findViewById<TextInputEditText>(R.id.editTextMicroArea)
            .setEnabled(!view!!.findViewById<CheckBox>(R.id.checkBoxFA).isChecked)
        view!!.findViewById<TextInputEditText>(R.id.editTextPostCode)
            .setText(cadastroDomiciliar.vstdmccep)
        view!!.findViewById<TextInputEditText>(R.id.editTextNumber)
            .setText(cadastroDomiciliar.vstdmcNumeroLogradouro)
        view!!.findViewById<CheckBox>(R.id.checkBoxNoNumber)
            .setChecked(cadastroDomiciliar.vstdmcNumeroLogradouro == "S/N")
        // Same rule for the number: the field is locked exactly when the stored number is "S/N".
        view!!.findViewById<TextInputEditText>(R.id.editTextNumber)
            .setEnabled(!view!!.findViewById<CheckBox>(R.id.checkBoxNoNumber).isChecked)
        view!!.findViewById<TextInputEditText>(R.id.editTextAddressOther)
            .setText(cadastroDomiciliar.vstdmcComplementoLogradouro)
        view!!.findViewById<TextInputEditText>(R.id.editTextReference)
            .setText(cadastroDomiciliar.pontoReferenciaCADDOM)
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerNeighborhood)
            .setText(cadastroDomiciliar.esusNomeBairro)
        // The false argument is the filter flag of AutoCompleteTextView.setText, so setting the
        // text does not filter the dropdown.
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerCity)
            .setText(cadastroDomiciliar.esusNomeMunicipio, false)
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerState)
            .setText(cadastroDomiciliar.vstdmcuf, false)
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerPlaceType)
            .setText(cadastroDomiciliar.esusTipoLogradouro, false)
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerPlace)
            .setText(cadastroDomiciliar.esusNomeLogradouro, false)

        // Runs last, so the clearing rules for the stored house type also apply when the step is
        // first shown.
        refreshViewHouseHouseType()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed picks are ignored. With RESULT_OK but no data or no matching extra,
        // null is passed to the presenter.
        if (resultCode == Activity.RESULT_OK)
            when (requestCode) {
                TSConstants.REQUEST_PLACE -> {
                    var place: Place? = null

                    data?.also {
                        place = it.extras?.getParcelable("PLACE")
                    }
                    presenter.onChoosePlace(place)
                }

                TSConstants.REQUEST_PLACE_TYPE -> {
                    var placeType: PlaceType? = null
                    data?.also {
                        // The place-type result is read under the same "PLACE" key as the place
                        // result.
                        placeType = it.extras?.getParcelable("PLACE")
                    }
                    presenter.onChoosePlaceType(placeType)
                }

                TSConstants.REQUEST_NEIGHBORHOOD -> {
                    var neighborhood: Neighborhood? = null
                    data?.also {
                        neighborhood = it.extras?.getParcelable("NEIGHBORHOOD")
                    }
                    presenter.onChooseNeighborhood(neighborhood)
                }
            }
    }

    /**
     * The record and the spinner are written together. updateObject never reads this spinner, so
     * this callback is the only place in this fragment that writes esusNomeLogradouro.
     */
    override fun updatePlace(place: Place) {
        cadastroDomiciliar.esusNomeLogradouro = place.esusNomeLogradouro
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerPlace).setText(
            place.esusNomeLogradouro,
            false
        )
    }

    /**
     * updateObject later reads this spinner back into esusNomeBairro, so the value written here is
     * also what it stores.
     */
    override fun updateNeighborhood(neighborhood: Neighborhood) {
        cadastroDomiciliar.esusNomeBairro = neighborhood.esusNomeBairro
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerNeighborhood).setText(
            neighborhood.esusNomeBairro,
            false
        )
    }

    /**
     * Like updatePlace, this is the only place in the fragment that writes esusTipoLogradouro.
     */
    override fun updatePlaceType(placeType: PlaceType) {
        cadastroDomiciliar.esusTipoLogradouro = placeType.esusTipoLogradouro
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerPlaceType)
            .setText(placeType.esusTipoLogradouro, false)
    }

    /**
     * Fills the step label from a format string with this step's label from the activity and the
     * total number of steps.
     */
    fun refreshStepStatusView() {
        val stepStatus = getString(
            R.string.regdomiciliar_step_status,
            getCurrentStep(EnumCadastroDomiciliarPassos.STEP1),
            amountSteps.toString()
        )
        view!!.findViewById<TextView>(R.id.textViewStepPoint)
            .setText(stepStatus)
    }

    /**
     * Has no backing field; each read and each write goes to the host activity, which is where the
     * record shared by the steps is held.
     */
    var cadastroDomiciliar: CadastroDomiciliar
        get() = (activity as RegDomiciliarActivity).getCadastroDomiciliar()
        set(value) {
            (activity as RegDomiciliarActivity).setCadastroDomiciliar(value)
        }

    /**
     * The adapter items are the enum constants themselves, in values() order, which the house-type
     * listener depends on.
     */
    fun createAdapterTipoDomicilio() {
        val adapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, EnumTipoImovel.values())
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerHouseType).setAdapter(adapter)
    }

    val amountSteps: Int
        get() = (activity as RegDomiciliarActivity).getAmountSteps()

    fun getCurrentStep(step: EnumCadastroDomiciliarPassos): String {
        return (activity as RegDomiciliarActivity).getCurrentStep(step)
    }

    /**
     * Decided by the activity; this fragment uses it to null the material and housing-condition
     * answers.
     */
    fun hideStepCondicaoMoradia(): Boolean {
        return (activity as RegDomiciliarActivity).hideStepCondicaoMoradia()
    }

    /**
     * Called by the presenter after loadCityList; the city spinner gets a fresh adapter each time
     * the state changes.
     */
    override fun createCityAdapter(list: List<City>) {
        val adapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, list)
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerCity).setAdapter(adapter)
    }

    /**
     * The items must be State objects, because the state listener casts adapter items to State.
     */
    override fun createStateAdapter(list: List<State>) {
        val adapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, list)
        view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerState).setAdapter(adapter)
    }

    /**
     * Copies eight text values into the record. Place and place type are not read here because
     * their callbacks already wrote them, and the house type is written by its listener. Empty
     * fields are stored as empty strings, not null.
     */
    override fun updateObject() {
        val microArea = view!!.findViewById<TextInputEditText>(R.id.editTextMicroArea).text.toString()
        val postCode = view!!.findViewById<TextInputEditText>(R.id.editTextPostCode).text.toString()
        val number = view!!.findViewById<TextInputEditText>(R.id.editTextNumber).text.toString()
        val addressOther =
            view!!.findViewById<TextInputEditText>(R.id.editTextAddressOther).text.toString()
        val reference = view!!.findViewById<TextInputEditText>(R.id.editTextReference).text.toString()
        val neighboor =
            view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerNeighborhood).text.toString()
        val city = view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerCity).text.toString()
        val state = view!!.findViewById<MaterialBetterSpinner>(R.id.spinnerState).text.toString()

        cadastroDomiciliar.microAreaCADDOM = microArea
        cadastroDomiciliar.vstdmccep = postCode
        cadastroDomiciliar.vstdmcNumeroLogradouro = number
        cadastroDomiciliar.vstdmcComplementoLogradouro = addressOther
        cadastroDomiciliar.pontoReferenciaCADDOM = reference
        cadastroDomiciliar.esusNomeBairro = neighboor
        cadastroDomiciliar.vstdmcuf = state
        cadastroDomiciliar.esusNomeMunicipio = city
    }

    companion object {
        /**
         * The simple class name, available as a tag for this fragment.
         */
        val TAG: String = RegDomiciliarStep1Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = RegDomiciliarStep1Fragment()
    }
}
