/*
 * Runs the last step of a household registration: it shows and edits the electricity and animal
 * answers of a CadastroDomiciliar and completes the record when the user confirms. The record
 * lives in the hosting RegDomiciliarActivity and is read and written through the
 * cadastroDomiciliar property, so the activity owns the shared state. Taps go to the injected
 * presenter, which calls back into view methods such as refreshView and the two animal dialogs.
 * The presenter is lateinit, so injectComponents must run before initComponent attaches the view,
 * and the view is detached again in onDestroyView. On confirmation the record is stamped with
 * dates, status, identity and GPS location, then passed to presenter.onClickNext.
 */
package br.com.welsario.fragments.regdomiciliar.step4

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout

import br.com.welsario.R
import br.com.welsario.components.InputDialogTextNumber
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity
import br.com.welsario.fragments.regdomiciliar.step4.di.DaggerRegDomiciliarStep4Component
import br.com.welsario.fragments.regdomiciliar.step4.di.RegDomiciliarStep4Module
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.EnumTipoImovel
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.extensions.formatToServerDateTimeWithTimeZoneDefaults
import br.com.welsario.utils.extensions.gone
import br.com.welsario.utils.extensions.visible
import br.com.welsario.utils.extensions.lastKnownGpsLocation

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

import java.util.Date
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_regdomiciliar_step4.*

class RegDomiciliarStep4Fragment : BaseFragment(), RegDomiciliarStep4View {

    companion object {
        val TAG = RegDomiciliarStep4Fragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = RegDomiciliarStep4Fragment()
    }

    // Filled by injectComponents; any use before injection throws because the property is
    // lateinit.
    @Inject lateinit var presenter: RegDomiciliarStep4Presenter

    // There is no backing field: every read and write is forwarded to the hosting activity through
    // a cast, so the fragment only works while hosted by RegDomiciliarActivity.
    var cadastroDomiciliar: CadastroDomiciliar
        get() = (activity as RegDomiciliarActivity).getCadastroDomiciliar()
        set(value) {
            (activity as RegDomiciliarActivity).setCadastroDomiciliar(value)
        }

    // Set only in onLoadAcs; the finish dialog reads it for new records, so it must have arrived
    // before the user confirms or the lateinit access throws.
    lateinit var acs: Acs

    // Read from the activity on each access and used as the total in the step label.
    val amountSteps: Int get() = (activity as RegDomiciliarActivity).amountSteps

    override fun injectComponents() {
        // Builds this step's component on top of the activity's component and injects the
        // presenter into this fragment.
        DaggerRegDomiciliarStep4Component.builder()
            .regDomiciliarComponent((activity as RegDomiciliarActivity).component)
            .regDomiciliarStep4Module(RegDomiciliarStep4Module())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because onCreate runs before the view is created, so the layout id is known by
        // inflation time.
        layoutId = R.layout.fragment_regdomiciliar_step4
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        // Paired with detachView in onDestroyView.
        presenter.attachView(this)
    }

    override fun initData() {
        // The Acs result comes back through onLoadAcs.
        presenter.loadAcs()
        refreshView(cadastroDomiciliar)
    }

    override fun initListeners() {
        btnBackStep.setOnClickListener {
            // Whether step 3 is hidden is passed along so the presenter can tell which step comes
            // before this one.
            presenter.onClickBack(
                hideStep3 = hideStep3()
            )
        }
        btnForwardStep.setOnClickListener {
            // Forward does not navigate directly; the confirmation dialog decides whether the
            // record is completed.
            showDialogConfirmarFinalizar()
        }
        // Each button hands the current record to the presenter, which updates it and calls back
        // into this view.
        buttonPossuiEnergia.setOnClickListener { presenter.onClickPossuiEnergia(cadastroDomiciliar) }
        buttonPossuiAnimais.setOnClickListener { presenter.onClickPossuiAnimais(cadastroDomiciliar) }
        buttonQuantidadeAnimais.setOnClickListener { presenter.onClickQuantidadeAnimais(cadastroDomiciliar) }
        buttonTiposAnimais.setOnClickListener { presenter.onClickTiposAnimais(cadastroDomiciliar) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onLoadAcs(it: Acs) {
        acs = it
    }

    override fun refreshView(cadastroDomiciliar: CadastroDomiciliar) {
        // Writes the record back to the activity, keeping it the single copy other steps see.
        this.cadastroDomiciliar = cadastroDomiciliar
        //botão POSSUI ANIMAIS somente é visivel, quando "tipo do imovel" for domicilio
        val tipoImovelCADDOM = cadastroDomiciliar.tipoImovelCADDOM
        // Only the domicile property type shows the animals button; any other type or a null type
        // hides it.
        val isDomicilio = tipoImovelCADDOM != null && tipoImovelCADDOM == EnumTipoImovel.DOMICILIO.value
        buttonPossuiAnimais.visible(isDomicilio)
        val stepPoints = getString(
            R.string.regdomiciliar_step_status,
            getCurrentStep(RegDomiciliarActivity.EnumCadastroDomiciliarPassos.STEP4),
            amountSteps.toString())
        textViewStepPoint.text = stepPoints
        // This test is true only when the flag is exactly true; null and false both show "no".
        if (cadastroDomiciliar.vstdmcEnergiaEletricaSIM != null
            && cadastroDomiciliar.vstdmcEnergiaEletricaSIM != false) {
            (switchPossuiEnergia as SwitchCompat).isChecked = true
            textViewPossuiEnergia.setText(R.string.label_yes)
        } else {
            textViewPossuiEnergia.setText(R.string.label_no)
            (switchPossuiEnergia as SwitchCompat).isChecked = false
        }
        // The type and quantity rows exist only while the animals flag is true.
        if (cadastroDomiciliar.vstdmcAnimalDomicilioSIM != null
            && cadastroDomiciliar.vstdmcAnimalDomicilioSIM != false) {
            (buttonTiposAnimais as ConstraintLayout).visible()
            (buttonQuantidadeAnimais as ConstraintLayout).visible()
            (switchPossuiPet as SwitchCompat).isChecked = true
            textViewPossuiPets.setText(R.string.label_yes)
        } else {
            (buttonTiposAnimais as ConstraintLayout).gone()
            (buttonQuantidadeAnimais as ConstraintLayout).gone()
            (switchPossuiPet as SwitchCompat).isChecked = false
            textViewPossuiPets.setText(R.string.label_no)
        }
        val selectedItens = mutableListOf<String>()
        if (cadastroDomiciliar.vstdmcAnimalDomicilioCachorro == true) selectedItens.add(getString(R.string.cachorro))
        if (cadastroDomiciliar.vstdmcAnimalDomicilioGato == true) selectedItens.add(getString(R.string.gato))
        if (cadastroDomiciliar.vstdmcAnimalDomicilioPassaro == true) selectedItens.add(getString(R.string.passaro))
        if (cadastroDomiciliar.vstdmcAnimalDomicilioOutros == true) selectedItens.add(getString(R.string.outros))
        // Builds a readable list: one item stays alone, two become "A and B", and for dog, cat and
        // others the result is "Cachorro, Gato and Outros", with the last separator taken from
        // R.string.and.
        var tipos = ""
        selectedItens.forEachIndexed { index, item ->
            if (index > 0)
                tipos += (if(index < selectedItens.size-1) ", " else " ${getString(R.string.and)} ")
            tipos += item
        }
        editTextTiposAnimais.text = tipos
        // A null count is shown as the zero string instead of being left blank.
        texViewQuantidadeAnimais.text = (cadastroDomiciliar.vstdmcAnimalDomicilioNumero?.toString() ?: getString(R.string.zero))
    }

    override fun showViewInputQuantidadeAnimais(cadastroDomiciliar: CadastroDomiciliar) {
        // The old value is read from the activity-held record; a blank entry is sent to the
        // presenter as 0 and input is limited to 8 characters.
        InputDialogTextNumber.inputDialog(
                context = context!!,
                titleResourceId = R.string.regdomiciliar_step4_quantidade,
                hintResourceId = R.string.regdomiciliar_step4_quantidade,
                oldValue = (this.cadastroDomiciliar.vstdmcAnimalDomicilioNumero?.toString() ?: "0"),
                onInputResult = { value ->
                    val valorInteiro = if (value.isNullOrBlank()) 0 else value.toInt()
                    presenter.onChangeQuantidadeAnimais(this.cadastroDomiciliar, valorInteiro)
                },
                isNumberDecimal = true,
                maxLength = 8
        )
    }

    override fun showViewSelecioneTiposAnimais(cadastroDomiciliar: CadastroDomiciliar) {
        // Only an explicit true counts as checked; null and false leave the option unchecked.
        val isChecked_Cachorro = cadastroDomiciliar.vstdmcAnimalDomicilioCachorro == true
        val isChecked_Gato = cadastroDomiciliar.vstdmcAnimalDomicilioGato == true
        val isChecked_Passaro = cadastroDomiciliar.vstdmcAnimalDomicilioPassaro == true
        val isChecked_Outros = cadastroDomiciliar.vstdmcAnimalDomicilioOutros == true
        // Options are matched by lowercased text, so the preselection depends on the pet_list
        // array containing these exact words.
        val options = resources.getStringArray(R.array.pet_list).toMutableList()
        val selectedItens = mutableListOf<Int>()
        var indexInList: Int
        //insere item selecionado na lista
        if (isChecked_Cachorro) {
            indexInList = options.indexOfFirst { item -> item.toLowerCase() == "cachorro" }
            selectedItens.add(indexInList)
        }
        if (isChecked_Gato) {
            indexInList = options.indexOfFirst { item -> item.toLowerCase() == "gato" }
            selectedItens.add(indexInList)
        }
        if (isChecked_Passaro) {
            indexInList = options.indexOfFirst { item -> item.toLowerCase() == "pássaro" }
            selectedItens.add(indexInList)
        }
        if (isChecked_Outros) {
            indexInList = options.indexOfFirst { item -> item.toLowerCase() == "outros" }
            selectedItens.add(indexInList)
        }
        MaterialDialog.Builder(context!!)
            .items(options)
            .title(R.string.selecione_os_tipos_de_animais)
            .itemsCallbackMultiChoice(selectedItens.toTypedArray()) { _, which, _ ->
                val isChecked_Cachorro = which.contains(options.indexOfFirst { item ->
                    item.toLowerCase() == "cachorro" })
                val isChecked_Gato = which.contains(options.indexOfFirst { item ->
                    item.toLowerCase() == "gato" })
                val isChecked_Passaro = which.contains(options.indexOfFirst { item ->
                    item.toLowerCase() == "pássaro" })
                val isChecked_Outros = which.contains(options.indexOfFirst { item ->
                    item.toLowerCase() == "outros" })
                presenter.onSelectTiposAnimais(cadastroDomiciliar, isChecked_Cachorro, isChecked_Gato, isChecked_Passaro, isChecked_Outros)
                true
            }
            .positiveText(R.string.label_ok)
            .onPositive { dialog, _ -> dialog.dismiss() }
            .show()
    }

    // Delegates to the activity, which knows this step's position in the flow.
    fun getCurrentStep(step: RegDomiciliarActivity.EnumCadastroDomiciliarPassos): String {
        return (activity as RegDomiciliarActivity).getCurrentStep(step)
    }

    fun hideStep3() : Boolean {
        // Delegates to the activity; the result feeds the back navigation.
        return (activity as RegDomiciliarActivity).hideStepCondicaoMoradia()
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showProgressDialog() else hideProgressDialog()
    }

    override fun showError(error: String) {
        AlertUtils.showError(context!!, error)
    }

    // Animal fields are checked only when the animals flag is true, and all messages are joined
    // into a single alert.
    override fun validateFields(): Boolean {
        var isValid = true
        var errorMessage = ""
        if (cadastroDomiciliar.vstdmcAnimalDomicilioSIM == true) {
            // A count of null or 0 both fail.
            if (cadastroDomiciliar.vstdmcAnimalDomicilioNumero == null || cadastroDomiciliar.vstdmcAnimalDomicilioNumero == 0) {
                errorMessage += "Campo quantidade de animais é obrigatório quando existem animais na propriedade." + "\n"
                isValid = false
            }
            // The type check fails only when all four flags are null; a false from the selection
            // dialog counts as an answer.
            if (cadastroDomiciliar.vstdmcAnimalDomicilioCachorro == null
                && cadastroDomiciliar.vstdmcAnimalDomicilioGato == null
                && cadastroDomiciliar.vstdmcAnimalDomicilioOutros == null
                && cadastroDomiciliar.vstdmcAnimalDomicilioPassaro == null) {
                errorMessage += "É obrigatório informar os tipos de animais quando existem animais no domicílio."
                isValid = false
            }
        }
        if (!isValid)
            AlertUtils.showError(context!!, errorMessage)
        return isValid
    }

    override fun showDialogConfirmarFinalizar() {
        MaterialDialog.Builder(context!!)
            .title(R.string.cad_domiciliar_finalizar)
            .content(R.string.cad_domiciliar_finalizar_question)
            .positiveText(R.string.label_yes)
            .negativeText(R.string.label_no)
            .onPositive { _: MaterialDialog, _: DialogAction ->
                val dataAtual: String = Date().formatToServerDateTimeWithTimeZoneDefaults()
                // New records get creation date, professional name, a random UUID and status 4;
                // existing records get an update date and switch to status 3 unless they are
                // already 4.
                if (cadastroDomiciliar.id == null) { //é novo cadastro
                    cadastroDomiciliar.dataCadastro = dataAtual
                    cadastroDomiciliar.nomeProfissionalEUS = acs.nomeProfissionalEUS
                    cadastroDomiciliar.uuidCadastroDomiciliar = UUID.randomUUID().toString()
                    cadastroDomiciliar.status = 4
                } else {
                    if (cadastroDomiciliar.status != 4)
                        cadastroDomiciliar.status = 3
                    cadastroDomiciliar.dataAtualizacao = dataAtual
                }
                // A missing GPS fix only shows a toast; the record is still completed, with its
                // location field left unchanged.
                val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val location = locationManager.lastKnownGpsLocation()
                if (location == null) {
                    Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS" , Toast.LENGTH_SHORT).show()
                } else {
                    // Each coordinate is written with seven decimal places and a decimal point,
                    // and stored as "{latitude,longitude}".
                    val latitude: String = "%.7f".format(Locale.US, location.latitude)
                    val longitude: String = "%.7f".format(Locale.US, location.longitude)
                    // For example, latitude -23.55 and longitude -46.63 are stored as
                    // "{-23.5500000,-46.6300000}"; Locale.US keeps the dot as decimal separator.
                    cadastroDomiciliar.vstdmcUserUltimaAlteracao = "{%1\$s,%2\$s}".format(latitude, longitude)
                }
                cadastroDomiciliar.vstdmcDataLancamento = dataAtual
                cadastroDomiciliar.vstdmcDataPreenchida = dataAtual
                // Marks the record as changed on the device.
                cadastroDomiciliar.atualizadoLocalmente = true
                // The NO flag is the inverse of YES, so a null YES sets NO to true.
                cadastroDomiciliar.vstdmcEnergiaEletricaNAO = cadastroDomiciliar.vstdmcEnergiaEletricaSIM != true
                // The animal NO flag is derived only for the domicile type; for other types it
                // keeps its current value.
                if (cadastroDomiciliar.tipoImovelCADDOM == EnumTipoImovel.DOMICILIO.value)
                    cadastroDomiciliar.vstdmcAnimalDomicilioNAO = cadastroDomiciliar.vstdmcAnimalDomicilioSIM != true
                // The completed record is handed to the presenter, which takes over from here.
                presenter.onClickNext(cadastroDomiciliar)
            }
            .show()
    }

}
