/*
 * Final step of the individual registration form: other health conditions, the exit reason (death
 * or move) with death date and certificate number, and the CPF and RG fields. The record and both
 * household records live on the host RegIndividualActivity, so every read and write here goes
 * straight to that shared state. initData asks the presenter for the ACS and fills the views from
 * the record; isValidForm checks the CPF and death date; updateObject copies the views back.
 * updateObject then moves the household's family-responsible slot, stamps dates and GPS, and saves
 * through the presenter. For a record without an id, acs must have arrived through onLoadAcs
 * before updateObject runs.
 */
package br.com.welsario.fragments.regindividual.step8

import android.app.DatePickerDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity.EnumCadastroIndividualPassos
import br.com.welsario.fragments.regindividual.step8.di.DaggerRegIndividualStep8Component
import br.com.welsario.fragments.regindividual.step8.di.RegIndividualStep8Module
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.CPF_CNPJValidator
import br.com.welsario.utils.Mask
import br.com.welsario.utils.StringUtils
import br.com.welsario.utils.extensions.formatToServerDateTimeWithTimeZoneDefaults
import br.com.welsario.utils.extensions.formatToViewDateDefaults
import br.com.welsario.utils.extensions.formatToViewServerDefaults
import br.com.welsario.utils.extensions.lastKnownGpsLocation

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

import javax.inject.Inject

class RegIndividualStep8Fragment : BaseFragment(), RegIndividualStep8View {

    /**
     * Set only by onLoadAcs and read in updateObject for records without an id; reading it before
     * onLoadAcs runs throws UninitializedPropertyAccessException.
     */
    lateinit var acs: Acs
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    companion object {
        val TAG = RegIndividualStep8Fragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): RegIndividualStep8Fragment = RegIndividualStep8Fragment()
    }

    @Inject
    lateinit var presenter: RegIndividualStep8Presenter

    override fun injectComponents() {
        DaggerRegIndividualStep8Component.builder()
                .regIndividualComponent(authComponent)
                .regIndividualStep8Module(RegIndividualStep8Module())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Picks the step-8 layout through the layoutId field that BaseFragment exposes.
        layoutId = R.layout.fragment_regindividual_step8
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        // Pairs with detachView in onDestroyView, so the presenter only calls back while a view
        // exists.
        presenter.attachView(this)
    }

    override fun initData() {
        // The ACS comes back through onLoadAcs; refreshView only reads the record, so it does not
        // depend on acs.
        presenter.loadAcs()
        refreshView()
    }

    /**
     * Copies the shared record into the views. The CPF goes through orEmpty before masking, so a
     * null digitadoPorESUS shows as an empty field rather than being passed to Mask as null.
     */
    private fun refreshView() {
        refreshStepStatusView()
        val edFirts = requireView().findViewById<TextInputEditText>(R.id.edFirst)
        edFirts.setText(getCadastroIndividual().outrasCondicoesSaudeUM)
        val edSecond = requireView().findViewById<TextInputEditText>(R.id.edSecond)
        edSecond.setText(getCadastroIndividual().outrasCondicoesSaudeDOIS)
        val edThird = requireView().findViewById<TextInputEditText>(R.id.edThird)
        edThird.setText(getCadastroIndividual().outrasCondicoesSaudeTRES)
        val edCPF = requireView().findViewById<TextInputEditText>(R.id.edCPF)
        // The CPF field shows digitadoPorESUS, and the RG field below shows dataDigitacaoESUS;
        // updateObject writes both back to the same fields.
        edCPF.setText(Mask.returnMaskCpf(getCadastroIndividual().digitadoPorESUS.orEmpty()))
        val edRG = requireView().findViewById<TextInputEditText>(R.id.edRG)
        edRG.setText(getCadastroIndividual().dataDigitacaoESUS)

        val ckObito = requireView().findViewById<CheckBox>(R.id.ckObito)
        // Setting isChecked fires any OnCheckedChangeListener already attached to the box, so the
        // death-block visibility is also set explicitly in both branches below.
        ckObito.isChecked = getCadastroIndividual().saidaCidadaoCadastroOBITO
        if (ckObito.isChecked) {
            // With the death box ticked, dataObitoCADIND is read in yyyy-MM-dd'T'HH:mm:ss form. A
            // missing or unreadable date (the box ticked, then Back) leaves the field empty.
            var date = try {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val d = getCadastroIndividual().dataObitoCADIND
                // A null date fails at the !! and an empty or badly shaped one fails in parse;
                // both land in the catch and give null.
                val result = sdf.parse(d!!.toString())
                Date(result.time)
            } catch (e: Exception) {
                null
            }
            val edDataObito = requireView().findViewById<TextInputEditText>(R.id.edDataObito)
            // With a null date, setText receives null, which a TextView shows as empty text.
            edDataObito.setText(date?.formatToViewDateDefaults())
            val edDeclaracaoObito = requireView().findViewById<TextInputEditText>(R.id.edDeclaracaoObito)
            edDeclaracaoObito.setText(getCadastroIndividual().numeroObitoCADIND)
            val layoutObito = requireView().findViewById<ConstraintLayout>(R.id.layoutObito)
            layoutObito.visibility = View.VISIBLE
        } else {
            val layoutObito = requireView().findViewById<ConstraintLayout>(R.id.layoutObito)
            layoutObito.visibility = View.GONE
        }
        val ckMudou = requireView().findViewById<CheckBox>(R.id.ckMudou)
        ckMudou.isChecked = getCadastroIndividual().saidaCidadaoCadastroMUDANCA
    }
    /**
     * Holds the latest family list read in updateObject, for the responsible slot being replaced;
     * it is handed to atualizaTodosOsCadastrosIndividuais.
     */
    private var individualRegisterList: List<IndividualRegister>? = null

    override fun initListeners() {
        val btnBackStep = requireView().findViewById<ImageView>(R.id.btnBackStep)
        btnBackStep.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.onClickBack()
            }
        })

        val btnForwardStep = requireView().findViewById<ImageView>(R.id.btnForwardStep)
        btnForwardStep.setOnClickListener {
            presenter.onClickNext()
        }
        val edDataObito = requireView().findViewById<TextInputEditText>(R.id.edDataObito)
        edDataObito.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The picker opens on myCalendar's day. myCalendar is set once when the fragment
                // is created, and this dialog's own callback does not change it.
                val year: Int = myCalendar.get(Calendar.YEAR)
                val month: Int = myCalendar.get(Calendar.MONTH)
                val day: Int = myCalendar.get(Calendar.DAY_OF_MONTH)
                // The lambda's year parameter shadows the outer year. monthOfYear is zero-based,
                // so index 8 becomes "09" and 9 becomes "10". The day is not padded, so day 5 and
                // month index 8 give "5/09/" followed by the year.
                val dpd = DatePickerDialog(requireActivity(), { view, year, monthOfYear, dayOfMonth ->
                    val dMonth = if (monthOfYear <= 8) "0" + (monthOfYear + 1) else "" + (monthOfYear + 1)
                    val edDataObito: TextInputEditText = requireView().findViewById(R.id.edDataObito)
                    edDataObito.setText("${dayOfMonth}/${dMonth}/${year}")
                }, year, month, day)
                // Forbids days after myCalendar's instant, i.e. after the moment the fragment was
                // created.
                dpd.datePicker.maxDate = myCalendar.timeInMillis
                dpd.show()
            }
        })
        val ckObito = requireView().findViewById<CheckBox>(R.id.ckObito)
        // Makes the two exit reasons mutually exclusive. If ckMudou is already ticked, the alert
        // is shown and ckObito is unticked. That untick runs this listener again with isChecked
        // false, which sets changedObito, clears saidaCidadaoCadastroOBITO and hides the block.
        ckObito.setOnCheckedChangeListener { buttonView, isChecked ->

            if(isChecked){
                val ckMudou = requireView().findViewById<CheckBox>(R.id.ckMudou)
                if(ckMudou.isChecked){
                    AlertUtils.showError(requireContext(), "Não é possível selecionar os dois motivos ao mesmo tempo")
                    val ckObito = requireView().findViewById<CheckBox>(R.id.ckObito)
                    ckObito.isChecked = false
                    return@setOnCheckedChangeListener
                }
            }
            changedObito = true
            if (isChecked) {
                getCadastroIndividual().saidaCidadaoCadastroOBITO = true
                val layoutObito = requireView().findViewById<ConstraintLayout>(R.id.layoutObito)
                layoutObito.visibility = View.VISIBLE
            } else {
                getCadastroIndividual().saidaCidadaoCadastroOBITO = false
                val layoutObito = requireView().findViewById<ConstraintLayout>(R.id.layoutObito)
                layoutObito.visibility = View.GONE
            }
        }
        val ckMudou = requireView().findViewById<CheckBox>(R.id.ckMudou)
        // Same exclusion for the move box. Every accepted change, tick or untick, including the
        // re-entry from the forced untick, clears the death date and number and sets
        // changedMudouse.
        ckMudou.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                val  ckObito= requireView().findViewById<CheckBox>(R.id.ckObito)
                if(ckObito.isChecked){
                    AlertUtils.showError(requireContext(), "Não é possível selecionar os dois motivos ao mesmo tempo")
                    val ckMudou = requireView().findViewById<CheckBox>(R.id.ckMudou)
                    ckMudou.isChecked = false
                    return@setOnCheckedChangeListener
                }
            }
            changedMudouse = true
            getCadastroIndividual().saidaCidadaoCadastroMUDANCA = isChecked
            getCadastroIndividual().dataObitoCADIND = ""
            getCadastroIndividual().numeroObitoCADIND = ""
        }
        val cpf = requireView().findViewById<TextInputEditText>(R.id.edCPF)
        // Formats the CPF as ###.###.###-## while typing; isValidForm and updateObject strip the
        // mask before using the digits.
        cpf.addTextChangedListener(Mask.mask("###.###.###-##", requireView().findViewById<TextInputEditText>(R.id.edCPF)))
        val rg = requireView().findViewById<TextInputEditText>(R.id.edRG)
        // Both filters are appended to those already on the field: the RG is capped at 50
        // characters and forced to upper case.
        rg.filters = rg.filters.plus(InputFilter.LengthFilter(50))
        rg.filters = rg.filters.plus(InputFilter.AllCaps())
    }

    /**
     * Short snackbar on the given view: dark green when isValid is true, dark red otherwise.
     */
    fun showSnackFeedback(message: String, isValid: Boolean, view: View) {
        var mySnackbar = Snackbar.make(view, message,
                Snackbar.LENGTH_SHORT)
        val sbView = mySnackbar.view
        if (isValid) {
            sbView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.holo_green_dark))
        } else {
            sbView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.holo_red_dark))
        }
        mySnackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Returns the activity's own record object, not a copy, so every assignment in this class
     * edits it directly. The cast throws when the fragment is detached or hosted by another
     * activity.
     */
    fun getCadastroIndividual(): IndividualRegister {
        val activity = activity as RegIndividualActivity
        return activity.cadastroIndividual
    }

    /**
     * Writes the views back into the shared record and persists the record and up to two household
     * records. When ckObito is ticked, edDataObito must hold dd/MM/yyyy text, because parse throws
     * on anything else, including an empty field.
     */
    override fun updateObject() {
        val edFirts = requireView().findViewById<TextInputEditText>(R.id.edFirst)
        val first = edFirts.text.toString()
        val edSecond = requireView().findViewById<TextInputEditText>(R.id.edSecond)
        val second = edSecond.text.toString()
        val edThird = requireView().findViewById<TextInputEditText>(R.id.edThird)
        val third = edThird.text.toString()
        getCadastroIndividual().outrasCondicoesSaudeUM = first
        getCadastroIndividual().outrasCondicoesSaudeDOIS = second
        getCadastroIndividual().outrasCondicoesSaudeTRES = third
        val ckObito = requireView().findViewById<CheckBox>(R.id.ckObito)
        if (ckObito.isChecked) {
            val sdf = SimpleDateFormat("dd/MM/yyyy")
            val parsed = sdf.parse(requireView().findViewById<TextInputEditText>(R.id.edDataObito).text.toString())
            val newDateForm = Date(parsed.time)
            getCadastroIndividual().dataObitoCADIND = newDateForm.formatToViewServerDefaults()
            getCadastroIndividual().numeroObitoCADIND = requireView().findViewById<TextInputEditText>(R.id.edDeclaracaoObito).text.toString()
        } else {
            getCadastroIndividual().dataObitoCADIND = ""
            getCadastroIndividual().numeroObitoCADIND = ""
        }
        // Computed once, so every timestamp written by this call, including those on the household
        // records, carries the same value.
        val now = Date().formatToServerDateTimeWithTimeZoneDefaults()
        val familyNumber = getFamilyNumber()
        val cadastroDomiciliarAnterior = (activity as RegIndividualActivity).cadastroDomiciliarAnterior

        // The person is the family responsible, so their own responsible references are cleared.
        // Take the slot given by familyNumber: if its CNS or birth date differs from the person's,
        // members tied to the old slot CNS are re-pointed to this person. The slot then takes the
        // person's values and the household is saved. A familyNumber outside 1 to 4 changes
        // nothing here.
        if (getCadastroIndividual().responsavelFamiliarSIM) {
            getCadastroIndividual().dataNascResponsavel = null
            getCadastroIndividual().cartaoSUSResponsavel = null
            when (familyNumber) {
                1 -> {
                    if (getCadastroIndividual().cnsCartaoESUS != cadastroDomiciliar.vstdmcFamCNSResponsavelUm || getCadastroIndividual().dataNascESUS != cadastroDomiciliar.vstdmcFamDataNascUm) {
                        if (!cadastroDomiciliar.vstdmcFamCNSResponsavelUm.isNullOrEmpty()) {
                            // Only read when the slot already holds a CNS; an empty slot skips the
                            // re-pointing and is simply filled.
                            individualRegisterList = presenter.readFamilyOnesFromDB(cadastroDomiciliar.vstdmcFamCNSResponsavelUm!!)
                            if (individualRegisterList!!.size > 0)
                                atualizaTodosOsCadastrosIndividuais(individualRegisterList)
                        }
                        cadastroDomiciliar.vstdmcFamCNSResponsavelUm = getCadastroIndividual().cnsCartaoESUS
                        cadastroDomiciliar.vstdmcFamDataNascUm = getCadastroIndividual().dataNascESUS
                        cadastroDomiciliar.atualizadoLocalmente = true
                        presenter.saveDomiciliar(cadastroDomiciliar)
                    }
                }
                2 -> {
                    if (getCadastroIndividual().cnsCartaoESUS != cadastroDomiciliar.vstdmcFamCNSResponsavelDois || getCadastroIndividual().dataNascESUS != cadastroDomiciliar.vstdmcFamDataNascDois) {
                        if (!cadastroDomiciliar.vstdmcFamCNSResponsavelDois.isNullOrEmpty()) {
                            individualRegisterList = presenter.readFamilyOnesFromDB(cadastroDomiciliar.vstdmcFamCNSResponsavelDois!!)
                            if (individualRegisterList!!.size > 0)
                                atualizaTodosOsCadastrosIndividuais(individualRegisterList)
                        }
                        cadastroDomiciliar.vstdmcFamCNSResponsavelDois = getCadastroIndividual().cnsCartaoESUS
                        cadastroDomiciliar.vstdmcFamDataNascDois = getCadastroIndividual().dataNascESUS
                        cadastroDomiciliar.atualizadoLocalmente =true
                        presenter.saveDomiciliar(cadastroDomiciliar)
                    }
                }
                3 -> {
                    if (getCadastroIndividual().cnsCartaoESUS != cadastroDomiciliar.vstdmcFamCNSResponsavelTres || getCadastroIndividual().dataNascESUS != cadastroDomiciliar.vstdmcFamDataNascTres) {
                        if (!cadastroDomiciliar.vstdmcFamCNSResponsavelTres.isNullOrEmpty()) {
                            individualRegisterList = presenter.readFamilyOnesFromDB(cadastroDomiciliar.vstdmcFamCNSResponsavelTres!!)
                            if (individualRegisterList!!.size > 0)
                                atualizaTodosOsCadastrosIndividuais(individualRegisterList)
                        }
                        cadastroDomiciliar.vstdmcFamCNSResponsavelTres = getCadastroIndividual().cnsCartaoESUS
                        cadastroDomiciliar.vstdmcFamDataNascTres = getCadastroIndividual().dataNascESUS
                        cadastroDomiciliar.atualizadoLocalmente = true
                        presenter.saveDomiciliar(cadastroDomiciliar)
                    }
                }
                4 -> {
                    if (getCadastroIndividual().cnsCartaoESUS != cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro || getCadastroIndividual().dataNascESUS != cadastroDomiciliar.vstdmcFamDataNascQuatro) {
                        if (!cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro.isNullOrEmpty()) {
                            individualRegisterList = presenter.readFamilyOnesFromDB(cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro!!)
                            if (individualRegisterList!!.size > 0)
                                atualizaTodosOsCadastrosIndividuais(individualRegisterList)
                        }
                        cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro = getCadastroIndividual().cnsCartaoESUS
                        cadastroDomiciliar.vstdmcFamDataNascQuatro = getCadastroIndividual().dataNascESUS
                        cadastroDomiciliar.atualizadoLocalmente =true
                        presenter.saveDomiciliar(cadastroDomiciliar)
                    }
                }
            }
        } else {
            // The person is not the responsible, so they copy the CNS and birth date held in their
            // family's slot. A familyNumber outside 1 to 4 leaves both fields as they were.
            if (familyNumber == 1) {
                getCadastroIndividual().cartaoSUSResponsavel = cadastroDomiciliar.vstdmcFamCNSResponsavelUm
                getCadastroIndividual().dataNascResponsavel = cadastroDomiciliar.vstdmcFamDataNascUm
            }
            if (familyNumber == 2) {
                getCadastroIndividual().cartaoSUSResponsavel = cadastroDomiciliar.vstdmcFamCNSResponsavelDois
                getCadastroIndividual().dataNascResponsavel = cadastroDomiciliar.vstdmcFamDataNascDois
            }
            if (familyNumber == 3) {
                getCadastroIndividual().cartaoSUSResponsavel = cadastroDomiciliar.vstdmcFamCNSResponsavelTres
                getCadastroIndividual().dataNascResponsavel = cadastroDomiciliar.vstdmcFamDataNascTres
            }
            if (familyNumber == 4) {
                getCadastroIndividual().cartaoSUSResponsavel = cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro
                getCadastroIndividual().dataNascResponsavel = cadastroDomiciliar.vstdmcFamDataNascQuatro
            }
        }

        // While resolving an inconsistency, the current household's resident count is recounted
        // (null becomes 0), stamped with now and given the GPS position, then saved.
        if ((activity as RegIndividualActivity).isResolvingInconsistency) {
            cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(cadastroDomiciliar)?:0
            cadastroDomiciliar.dataAtualizacao = now
            cadastroDomiciliar.vstdmcDataLancamento = now
            val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var location: Location? = null

            location = locationManager.lastKnownGpsLocation()
            if (location == null) {
                Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
            } else {
                // String.format uses Locale.US, so the decimal separator is always a dot.
                // For example, -23.55052 gives "-23.5505200" whatever the device locale,
                // wrapped as {lat,lng}.
                val lat = String.format(Locale.US, "%.7f", location.latitude)
                val lng = String.format(Locale.US, "%.7f",  location.longitude)
                cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format(Locale.US, "{%1\$s,%2\$s}", lat, lng)
            }
            presenter.saveCadastroDomiciliar(cadastroDomiciliar)
        }



        // A null id marks a new record. It gets creation stamps, the ACS name and micro-area, a
        // fresh UUID and status 4. An existing record moves to status 3 unless it is already 4;
        // for example null or 2 becomes 3, and 4 stays 4.
        if (getCadastroIndividual().id == null) {
            getCadastroIndividual().dataCadastro = now
            getCadastroIndividual().dataPreenchimentoESUS = now
            getCadastroIndividual().digitadoPorESUS = acs.nomeProfissionalEUS
            getCadastroIndividual().nomeProfissionalEUS =  acs.nomeProfissionalEUS
            getCadastroIndividual().microAreaCADIND = acs.microAreaESUS
            getCadastroIndividual().uuidCadastroIndividual = UUID.randomUUID().toString()
            if (getCadastroIndividual().cnsCartaoESUS != null) {
                getCadastroIndividual().atualizadoLocalmente = true
            }
            getCadastroIndividual().status = 4
        } else {
            if (getCadastroIndividual().status == null || getCadastroIndividual().status != 4)
                getCadastroIndividual().status = 3
            getCadastroIndividual().dataAtualizacao = now
        }

        // This function-level location is the one used again for cadastroDomiciliarAnterior
        // further down; the blocks at the other GPS reads declare their own.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var location: Location? = null

        location = locationManager.lastKnownGpsLocation()
        if (location == null) {
            Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
        } else {
            val lat = String.format(Locale.US, "%.7f", location.latitude)
            val lng = String.format(Locale.US, "%.7f",  location.longitude)
            // lat and lng are already dot-formatted strings, so the default-locale format here
            // only adds the braces and comma, e.g. {-23.5505200,-46.6333000}.
            getCadastroIndividual().observacaoESUS = String.format("{%1\$s,%2\$s}", lat, lng)
        }
        // Runs after the new-record branch, so digitadoPorESUS always ends up as the unmasked CPF
        // field text, replacing the ACS name set above.
        getCadastroIndividual().digitadoPorESUS = Mask.unmaskCpf(requireView().findViewById<TextInputEditText>(R.id.edCPF).text.toString())
        // The RG text is stored in dataDigitacaoESUS after passing through
        // Mask.removeCommaAndSemicolonOfRgAndReturnString.
        getCadastroIndividual().dataDigitacaoESUS = Mask.removeCommaAndSemicolonOfRgAndReturnString(requireView().findViewById<TextInputEditText>(R.id.edRG).text.toString())
        getCadastroIndividual().dataUltimaAlteracaoESUS = now
        getCadastroIndividual().atualizadoLocalmente = true
        // Saved only after every field, including status, stamps and GPS, has been set.
        presenter.save(getCadastroIndividual())

        // Either exit box changed during this fragment's life changes who lives in the household,
        // so the resident count is recounted and the household saved. Both flags are only ever set
        // to true in this class.
        if (changedMudouse || changedObito) {
            cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(cadastroDomiciliar)?:0
            cadastroDomiciliar.dataAtualizacao = now
            cadastroDomiciliar.vstdmcDataLancamento = now
            val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var location: Location? = null

            location = locationManager.lastKnownGpsLocation()
            if (location == null) {
                Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
            } else {
                val lat = String.format(Locale.US, "%.7f", location.latitude)
                val lng = String.format(Locale.US, "%.7f",  location.longitude)
                cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", lat, lng)
            }
            presenter.saveCadastroDomiciliar(cadastroDomiciliar)
        }

        // Atualiza os campos do cadastro no cadastro domiciliar
        if (cadastroDomiciliarAnterior != null) {
            // The previous household is stamped with the same now and with the function-level GPS
            // read, not a new one.
            cadastroDomiciliarAnterior.dataAtualizacao = now
            cadastroDomiciliarAnterior.vstdmcDataLancamento = now
            if (location == null) {
                Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
            } else {
                val lat = String.format(Locale.US, "%.7f", location.latitude)
                val lng = String.format(Locale.US, "%.7f", location.longitude)
                cadastroDomiciliarAnterior.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", lat, lng)
            }
            // Finds which previous-household slot held this person. The person's CNS is tried
            // first, then cartaoSUSResponsavel; that slot's CNS and birth date are cleared. For
            // example, a CNS equal to vstdmcFamCNSResponsavelDois gives 2 and empties slot two.
            // Matching uses ==, so a null CNS matches the first null slot.
            if ((activity as RegIndividualActivity).isResponsible) {
                var article = when (getCadastroIndividual().cnsCartaoESUS) {
                    cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelUm -> 1
                    cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelDois -> 2
                    cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelTres -> 3
                    cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelQuatro -> 4
                    else -> 0
                }

                if (article == 0 && getCadastroIndividual().cartaoSUSResponsavel != null) {
                    article = when (getCadastroIndividual().cartaoSUSResponsavel) {
                        cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelUm -> 1
                        cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelDois -> 2
                        cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelTres -> 3
                        cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelQuatro -> 4
                        else -> 0
                    }
                }

                when (article) {
                    1 -> {
                        cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelUm = null
                        cadastroDomiciliarAnterior.vstdmcFamDataNascUm = null
                    }
                    2 -> {
                        cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelDois = null
                        cadastroDomiciliarAnterior.vstdmcFamDataNascDois = null
                    }
                    3 -> {
                        cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelTres = null
                        cadastroDomiciliarAnterior.vstdmcFamDataNascTres = null
                    }
                    4 -> {
                        cadastroDomiciliarAnterior.vstdmcFamCNSResponsavelQuatro = null
                        cadastroDomiciliarAnterior.vstdmcFamDataNascQuatro = null
                    }
                }
            }

            // Recounted after the slot is cleared, so the saved count reflects the change.
            cadastroDomiciliarAnterior.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(cadastroDomiciliarAnterior)?:0
            presenter.saveCadastroDomiciliar(cadastroDomiciliarAnterior)
        }

        // Always runs, so the current household can be saved more than once in one call: after the
        // slot update, the inconsistency block or the exit-box block.
        presenter.saveCadastroDomiciliar(cadastroDomiciliar)
    }

    /**
     * Re-points every listed member whose CNS differs from the current person's to this person as
     * responsible, and marks them as not responsible. Each gets a fresh stamp, its own GPS read (a
     * toast for each failure) and status 3 unless already 4, then is saved one by one. A null list
     * does nothing.
     */
    fun atualizaTodosOsCadastrosIndividuais(individualRegisterList: List<IndividualRegister>?) {
                if (individualRegisterList != null) {
                    for (individual in individualRegisterList) {
                        if (individual.cnsCartaoESUS != getCadastroIndividual().cnsCartaoESUS) {
                            val now = Date().formatToServerDateTimeWithTimeZoneDefaults()
                            individual.cartaoSUSResponsavel = getCadastroIndividual().cnsCartaoESUS
                            individual.dataNascResponsavel = getCadastroIndividual().dataNascESUS
                            individual.responsavelFamiliarNAO = true
                            individual.responsavelFamiliarSIM = false
                            individual.atualizadoLocalmente = true
                            individual.dataAtualizacao =now

                            val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            var location: Location? = null

                            location = locationManager.lastKnownGpsLocation()
                            if (location == null) {
                                Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
                            } else {
                                val lat = String.format(Locale.US, "%.7f", location.latitude)
                                val lng = String.format(Locale.US, "%.7f",  location.longitude)
                                individual.observacaoESUS = String.format("{%1\$s,%2\$s}", lat, lng)
                            }
                            if (individual.status == null || individual.status != 4)
                                individual.status = 3

                            presenter.saveIndividual(individual)
                        }
                    }
                }
    }

    /**
     * Returns true when the form may proceed. Errors are collected one per line and shown together
     * in one alert. The death date is required only with ckObito ticked. The CPF is optional: with
     * no digits it is skipped. When the CPF is valid and differs from the stored one, it is
     * checked for duplicates, so a record keeping its own CPF is not flagged.
     */
    override fun isValidForm(): Boolean {
        var cancel = true
        var error = ""

        val ckObito = requireView().findViewById<CheckBox>(R.id.ckObito)
        if (ckObito.isChecked) {
            if (StringUtils.isNullOrEmpty(requireView().findViewById<TextInputEditText>(R.id.edDataObito).text.toString())) {
                error += getString(R.string.erro_dados_obito_obrigatorio) + "\n"
                cancel = false
            }
        }
        if (Mask.removeAllCharactersAndReturnOnlyNumbersTypeOfString(requireView().findViewById<TextInputEditText>(R.id.edCPF)?.text.toString().trim()) != "") {
            if (!CPF_CNPJValidator.isValidCPF(requireView().findViewById<TextInputEditText>(R.id.edCPF)?.text.toString().trim())) {
                error += getString(R.string.regindividual_step8_cpf_invalido) + "\n"
                cancel = false
            } else {
                if (getCadastroIndividual().digitadoPorESUS != Mask.unmaskCpf(requireView().findViewById<TextInputEditText>(R.id.edCPF)?.text.toString().trim())) {
                    if (checkExistenceCpf(Mask.unmaskCpf(requireView().findViewById<TextInputEditText>(R.id.edCPF)?.text.toString().trim()))) {
                        error += getString(R.string.regindividual_step8_cpf_ja_cadastrado) + "\n"
                        cancel = false
                    }
                }
            }
        }

        if (!cancel) {
            AlertUtils.showError(requireContext(), error)
        }

        return cancel
    }

    fun getAmountSteps(): Int {
        val activity = activity as RegIndividualActivity
        return activity.amountSteps
    }

    fun getCurrentStep(step: EnumCadastroIndividualPassos): String {
        val activity = activity as RegIndividualActivity
        return activity.getCurrentStep(step)
    }

    fun refreshStepStatusView() {
        // Fills the step-status string with this step's label from the activity and the total step
        // count.
        val step = getString(R.string.regdomiciliar_step_status, getCurrentStep(EnumCadastroIndividualPassos.STEP8), getAmountSteps().toString())
        val textView = requireView().findViewById<TextView>(R.id.textViewStepPoint)
        textView.text = step
    }

    /**
     * Taken at fragment creation; both the picker's start day and its maxDate read it.
     */
    var myCalendar = Calendar.getInstance()
    var changedObito = false
    var changedMudouse = false

    /**
     * Sets myCalendar to the picked day and shows it through updateLabel.
     */
    var date = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, month)
        myCalendar.set(Calendar.DAY_OF_MONTH, day)
        updateLabel()
    }

    /**
     * Uses dd/MM/yyyy in the pt-BR locale, so day and month are zero-padded: day 5, month index 8
     * gives "05/09/" and the year.
     */
    private fun updateLabel() {
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale("pt", "BR"))
        val edDataObito = requireView().findViewById<TextInputEditText>(R.id.edDataObito)
        edDataObito.setText(sdf.format(myCalendar.time))
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showProgressDialog() else hideProgressDialog()
    }

    override fun showError(error: String) {
        AlertUtils.showError(requireContext(), error)
    }

    /**
     * The 1-to-4 value that selects which responsible slot of the household updateObject reads or
     * writes.
     */
    fun getFamilyNumber(): Int {
        val activity = activity as RegIndividualActivity
        return activity.familyNumber
    }

    /**
     * Answers whether the presenter finds the CPF already registered; isValidForm calls it only
     * for a changed, valid CPF.
     */
    fun checkExistenceCpf(cpf: String): Boolean {
        return presenter.checkExistenceCpfReturnBoolean(cpf)
    }

    /**
     * Reads and writes go straight to the activity's field, so changes made here reach the
     * activity without any copy step.
     */
    var cadastroDomiciliar: CadastroDomiciliar
        get() {
            val activity = activity as RegIndividualActivity
            return activity.cadastroDomiciliar
        }
        set(cadastro) {
            val activity = activity as RegIndividualActivity
            activity.cadastroDomiciliar = cadastro
        }

    /**
     * Presenter callback for loadAcs; it supplies the profissional name and micro-area that
     * updateObject writes on new records.
     */
    override fun onLoadAcs(acs: Acs) {
        this.acs = acs
    }

    fun getSingleMenber(): RegIndividualActivity {
        val activity = activity as RegIndividualActivity
        return activity
    }

    /**
     * Reads firstOfFamily straight from the host activity; the cast throws when the fragment is
     * not hosted by RegIndividualActivity.
     */
    fun getFirstOfFamily(): Boolean {
        return (activity as RegIndividualActivity).firstOfFamily
    }
}
