/*
 * Step one of an individual registration form: it binds the CNS, name, social name, birth date,
 * sex, race/colour, ethnicity and family-responsible fields to the IndividualRegister held by the
 * host RegIndividualActivity, and hands saving, lookups and deletion to an injected presenter. The
 * fragment keeps no register of its own; cadastroIndividual, cadastroDomiciliar and the family
 * flags are read through the activity on every access, so the host must be a
 * RegIndividualActivity. injectComponents must supply the presenter before initComponent attaches
 * the view, and onDestroyView detaches it. Typing a CNS triggers a lookup of existing registers,
 * initData fills the form, and validateFields switches between the full form and a CNS-only save
 * mode.
 */
package br.com.welsario.fragments.regindividual.step1

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.PorterDuff
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.step1.di.DaggerRegIndividualStep1Component
import br.com.welsario.fragments.regindividual.step1.di.RegIndividualStep1Module
import br.com.welsario.model.Acs
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.EnumRacaCor
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.CNSValidator
import br.com.welsario.utils.StringUtils
import br.com.welsario.utils.extensions.formatFromServerWithTimezoneToDate
import br.com.welsario.utils.extensions.formatLocaleToDate
import br.com.welsario.utils.extensions.formatToServerDateTimeDefaults
import br.com.welsario.utils.extensions.formatToServerDateTimeWithTimeZoneDefaults
import br.com.welsario.utils.extensions.formatToViewDateDefaults
import br.com.welsario.utils.extensions.lastKnownGpsLocation

import com.afollestad.materialdialogs.MaterialDialog

import kotlinx.android.synthetic.main.fragment_regindividual_step1.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class RegIndividualStep1Fragment : BaseFragment(), RegIndividualStep1View {
    companion object {
        val TAG: String = RegIndividualStep1Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): RegIndividualStep1Fragment {
            return RegIndividualStep1Fragment()
        }
    }

    /**
     * Holds the date the picker last set and seeds the picker's opening year, month and day; it
     * starts at the current date, not at a stored birth date.
     */
    var myCalendar = Calendar.getInstance()
    /**
     * Copies the picked year, zero-based month and day into myCalendar, then renders them; the
     * register itself only changes later, when updateObject parses the text field back.
     */
    var date: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
        myCalendar[Calendar.YEAR] = year
        myCalendar[Calendar.MONTH] = month
        myCalendar[Calendar.DAY_OF_MONTH] = day
        updateLabel()
    }

    var genderSelected: String? = null
    /**
     * Set by onLoadAcs after presenter.loadAcs(), which validateFields requests in justCNS mode;
     * saveJustCNS reads myACS.cns, so that callback must arrive before the save button is used or
     * the lateinit read throws.
     */
    lateinit var myACS: Acs
    var ownerSelected: String? = null
    var SINGLE_MENBER_AND_RESPONSIBLE: Boolean = false
    @Inject
    lateinit var presenter: RegIndividualStep1Presenter

    /**
     * Builds the step component from the base fragment's authComponent and a new module, then
     * injects the presenter; this must happen before initComponent calls attachView.
     */
    override fun injectComponents() {
        DaggerRegIndividualStep1Component.builder()
            .regIndividualComponent(authComponent)
            .regIndividualStep1Module(RegIndividualStep1Module())
            .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the layout id is in place before the view is created, which on
        // Android follows onCreate.
        layoutId = R.layout.fragment_regindividual_step1
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        presenter.attachView(this)
    }

    private fun updateLabel() {
        // Renders day/month/four-digit year, so 5 March 1990 becomes "05/03/1990"; updateObject
        // parses this same text back through formatLocaleToDate.
        val format = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR"))
        edDataNascimento.setText(format.format(myCalendar.time))
    }

    override fun initListeners() {
        btnBackStep.setOnClickListener { presenter.onClickBack() }
        btnForwardStep.setOnClickListener { presenter.onClickNext() }
        btnSaveJustCNS.setOnClickListener { saveJustCNS() }
        // Runs after every change, including the programmatic setText calls in refreshView and
        // cleanFields, so those also trigger the lookup below.
        edCNS.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (!edCNS.text.toString().isNullOrEmpty()) {
                    // The validity check waits for 15 characters; shorter input is not flagged.
                    // Even with the error set, the lookup still runs.
                    if (edCNS.text!!.length >= 15 && !validCNS()) {
                        edCNS.error = "CNS inválido"
                        edCNS.requestFocus()
                    }
                    // Procura um cadastro existente com o CNS digitado
                    val register = presenter.loadByCNS(edCNS.text.toString())
                    // The match is offered only when its CNS differs from the register already
                    // loaded, so once setCadastroIndividual has made the found person the current
                    // register, further edits with that CNS do not reopen the dialog.
                    if (register != null && register.cnsCartaoESUS != cadastroIndividual.cnsCartaoESUS) {
                        checkExistingRegister(register)
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        // Tints the name field's background with the accent colour using SRC_IN.
        edFullName.background.setColorFilter(activity!!.resources.getColor(R.color.colorAccent), PorterDuff.Mode.SRC_IN)
        spRaceColor.setOnItemClickListener { _, _, position, _ ->
            val item = (spRaceColor.adapter as ArrayAdapter<EnumRacaCor>).getItem(position)!!
            item.setValueToObject(cadastroIndividual)
            if (item.value == EnumRacaCor.INDIGENA.value) {
                edMembroPovo.visibility = View.VISIBLE
            } else {
                edMembroPovo.visibility = View.GONE
            }
        }
        // Both responsible listeners write both flags, so responsavelFamiliarSIM and
        // responsavelFamiliarNAO stay opposite; choosing Sim disables "não possui" because
        // isValidForm rejects a responsible person without a CNS.
        rbResponsibleSim.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cadastroIndividual.responsavelFamiliarSIM = true
                cadastroIndividual.responsavelFamiliarNAO = false
                ckNaoPossui.isEnabled = false
            } else {
                cadastroIndividual.responsavelFamiliarSIM = false
                cadastroIndividual.responsavelFamiliarNAO = true
                ckNaoPossui.isEnabled = true
            }
        }
        rbResponsibleNao.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cadastroIndividual.responsavelFamiliarNAO = true
                cadastroIndividual.responsavelFamiliarSIM = false
            } else {
                cadastroIndividual.responsavelFamiliarNAO = false
                cadastroIndividual.responsavelFamiliarSIM = true
            }
        }
        // Same paired-flag pattern as the responsible buttons, keeping sexoMESUS and sexoFESUS
        // opposite.
        rgSexoMasc.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cadastroIndividual.sexoMESUS = true
                cadastroIndividual.sexoFESUS = false
            } else {
                cadastroIndividual.sexoMESUS = false
                cadastroIndividual.sexoFESUS = true
            }
        }
        rgSexoFem.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                cadastroIndividual.sexoFESUS = true
                cadastroIndividual.sexoMESUS = false
            } else {
                cadastroIndividual.sexoFESUS = false
                cadastroIndividual.sexoMESUS = true
            }
        }
        // Checking "não possui" clears the text and nulls the stored CNS; the cleared text fires
        // the watcher, but empty text skips the lookup. The CNS field stays disabled while
        // checked.
        ckNaoPossui.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                edCNS.setText("")
                cadastroIndividual.cnsCartaoESUS = null
            }
            edCNS.isEnabled = !isChecked
        }
        edDataNascimento.setOnClickListener {
            // Built with the activity context and opened on myCalendar's current fields.
            val dpd = DatePickerDialog(activity!!, date,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH))
            // The picker opens on the last date picked and cannot pass today.
            dpd.datePicker.maxDate = System.currentTimeMillis()
            dpd.show()
        }
        btnDelete.setOnClickListener { deleteIndividualRegister() }
    }

    private fun isResponsibleRegistered(): Boolean {
        // Asks the presenter whether the register's cartaoSUSResponsavel belongs to a registered
        // responsible person.
        return presenter.isResponsibleRegistered(cadastroIndividual.cartaoSUSResponsavel)
    }

    private fun checkExistingRegister(ir: IndividualRegister) {

        //Verifica se o responsável informado é o único integrante da sua família
        if (ir.responsavelFamiliarSIM && ir.cnsCartaoESUS != null){
            singleMember.SINGLE_MEMBER_AND_RESPONSIBLE = presenter.readFamilyOnesFromDB(ir.cnsCartaoESUS.toString()).size == 1
        }
        // True when the household slot for the current family number (1 to 4) has no responsible
        // CNS yet; any other number leaves it false.
        var TEM_RESPONSAVEL_FAMILIAR = false
        val familyNumber = familyNumber
        when (familyNumber) {
            1 -> TEM_RESPONSAVEL_FAMILIAR = cadastroDomiciliar.vstdmcFamCNSResponsavelUm.isNullOrEmpty()
            2 -> TEM_RESPONSAVEL_FAMILIAR = cadastroDomiciliar.vstdmcFamCNSResponsavelDois.isNullOrEmpty()
            3 -> TEM_RESPONSAVEL_FAMILIAR = cadastroDomiciliar.vstdmcFamCNSResponsavelTres.isNullOrEmpty()
            4 -> TEM_RESPONSAVEL_FAMILIAR = cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro.isNullOrEmpty()
        }

        // Blocks the load when the found person is responsible for a family with other members and
        // the current slot already has a responsible; e.g. a responsible of a three-member family
        // typed into a filled slot 2 gets the warning and the CNS is cleared. Otherwise the user
        // may load the existing data.
        if (ir.responsavelFamiliarSIM && !singleMember.SINGLE_MEMBER_AND_RESPONSIBLE && !TEM_RESPONSAVEL_FAMILIAR) {
            AlertDialog.Builder(context)
                    .setMessage("O CNS informado é de uma pessoa responsável em outra família.")
                    .setTitle("Atenção")
                    .setPositiveButton("Ok") { di, which ->
                        cleanFields()
                        di.dismiss()
                    }.show()
        } else {
            AlertDialog.Builder(context)
                    .setMessage("Já existe um cadastro realizado com este CNS. Deseja carregar os dados já existentes?")
                    .setTitle("Atenção")
                    .setPositiveButton("Sim") { di, which ->
                        ir.isSaidaCidadaoCadastroMUDANCA = false
                        setCadastroIndividual(ir)
                        val velhas = presenter.getHouseByPerson(ir.cartaoSUSResponsavel,ir.cnsCartaoESUS)
                        if(velhas != null && velhas.isNotEmpty()){
                            setCadastroDomiciliarAnterior(velhas[0])
                        }
                        refreshView(false, true)
                    }.setNegativeButton("Não") { di, which ->
                        cleanFields()
                        di.dismiss()
                    }.show()
        }
    }

    private fun setCadastroDomiciliarAnterior(cadastroDomiciliar: CadastroDomiciliar): CadastroDomiciliar {
        (activity as RegIndividualActivity?)!!.cadastroDomiciliarAnterior = cadastroDomiciliar
        return (activity as RegIndividualActivity?)!!.cadastroDomiciliarAnterior
    }

    val cadastroDomiciliar: CadastroDomiciliar
        get() = (activity as RegIndividualActivity?)!!.cadastroDomiciliar

    private fun cleanFields() {
        // Clearing the text fires the CNS watcher again, but empty text skips the lookup.
        edCNS.setText("")
    }

    private fun saveJustCNS() {
        var isValidated = false
        var message = ""

        // The CNS is checked whenever the person has one; with "não possui" it saves without checks.
        if (!ckNaoPossui.isChecked) {
            isValidated = true

            // Empty CNS stops further checks; otherwise the validity and own-CNS checks each
            // append their own message, so one save can report both.
            if (StringUtils.isNullOrEmpty("" + edCNS.text) && !ckNaoPossui.isChecked()) {
                message += getString(R.string.erro_cns_obrigatorio)
                isValidated = false
            } else {
                if (!validCNS()) {
                    message += getString(R.string.erro_cns_invalido)
                    isValidated = false
                }

                val CNS_DIGITADO = "" + edCNS.text

                // Compares with the agent's CNS delivered by onLoadAcs, so agents cannot register
                // themselves.
                if(CNS_DIGITADO == myACS.cns){
                    isValidated = false
                    message += "Você não pode usar seu próprio CNS aqui!."

                }
            }
        } else {
            isValidated = true
        }
        if (!isValidated) {
            AlertUtils.showError(context!!, message)
        } else {
            // The typed text is stored as the CNS, which is an empty string when "não possui"
            // cleared the field, with status 3 and the local-update flag set.
            cadastroIndividual.cnsCartaoESUS = "" + edCNS.text
            cadastroIndividual.status = 3
            cadastroIndividual.atualizadoLocalmente = true
            presenter.saveJustCNS(cadastroIndividual)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attachView call in initComponent.
        presenter.detachView()
    }

    override fun initData() {
        // Adapters come first because refreshView sets the race and ethnicity text; validateFields
        // runs last so its first-of-family and CNS-only locks override states refreshView set.
        createAdapterRacaCor()
        createAdapterEtnias()
        refreshView(true, false)

        validateFields()
    }

    /**
     * updateCNS rewrites the CNS field and responsible buttons from the register;
     * isInsertingExistent resets the responsible choice after an existing person was loaded.
     */
    private fun refreshView(updateCNS: Boolean, isInsertingExistent: Boolean) {
        refreshStepStatusView()

        if (updateCNS) {
            edCNS.setText(cadastroIndividual.cnsCartaoESUS)
            rbResponsibleSim.isChecked = cadastroIndividual.responsavelFamiliarSIM
            rbResponsibleNao.isChecked = cadastroIndividual.responsavelFamiliarNAO
        }
        edFullName.setText(cadastroIndividual.nomeESUS)
        edSocialName.setText(cadastroIndividual.nomeSocial)

        if(cadastroIndividual.dataNascESUS != null) {
            // The stored date is in server format with timezone and is converted to the view
            // format.
            edDataNascimento.setText(cadastroIndividual.dataNascESUS!!.formatFromServerWithTimezoneToDate().formatToViewDateDefaults())
        }

        rgSexoMasc.isChecked = cadastroIndividual.sexoMESUS
        rgSexoFem.isChecked = cadastroIndividual.sexoFESUS
        // The false argument sets the dropdown text without filtering its list.
        spRaceColor.setText(cadastroIndividual.getIRRacaCor(cadastroIndividual),false)

        // The ethnicity value is restored only when the race text reads Indígena.
        if (spRaceColor.text.toString().equals("Indígena")){
            edMembroPovo.visibility = View.VISIBLE
            edMembroPovo.setText(cadastroIndividual.etniaCADIND)
        }

        // Three cases: the first of a family cannot tick "não possui"; an existing register (id
        // set) gets its responsible flags back on a full refresh; a new non-first member is fixed
        // to Não with both buttons locked.
        if (firstOfFamily) {
            ckNaoPossui.isEnabled = false
        }else if (cadastroIndividual.id != null) {
            if (!firstOfFamily && updateCNS) {
                rbResponsibleSim.isChecked = cadastroIndividual.responsavelFamiliarSIM
                rbResponsibleNao.isChecked = cadastroIndividual.responsavelFamiliarNAO
            }
        }else{
            rbResponsibleSim.isChecked = false
            rbResponsibleSim.isEnabled = false
            rbResponsibleNao.isChecked = true
            rbResponsibleNao.isEnabled = false
        }

        // A register loaded as responsible is locked to Sim and cannot be marked as having no CNS.
        if (cadastroIndividual.responsavelFamiliarSIM && updateCNS) {
            rbResponsibleNao.isEnabled = false
            rbResponsibleNao.isChecked = false
            ckNaoPossui.isChecked = false
            ckNaoPossui.isEnabled = false
            rbResponsibleSim.isChecked = true
        }

        // A loaded person in a non-first family starts as Não with both buttons unlocked, so a
        // former responsible role is not carried over; unchecking "não possui" fires its listener,
        // which re-enables the CNS field.
        if (isInsertingExistent && !firstOfFamily) {
            rbResponsibleNao.isEnabled = true
            rbResponsibleNao.isChecked = true
            rbResponsibleSim.isEnabled = true
            rbResponsibleSim.isChecked = false
            ckNaoPossui.isChecked = false
            ckNaoPossui.isEnabled = false
        }
    }

    private fun validateFields() {
        if (firstOfFamily) {
            // The first member of a family is forced to be the responsible one, in both the radio
            // group and the register.
            rgResponsible.check(R.id.rbResponsibleSim)
            rgResponsible.setEnabled(false)
            rbResponsibleNao.setEnabled(false)
            rbResponsibleSim.setEnabled(false)
            cadastroIndividual.responsavelFamiliarSIM = true
        }

        if(justCNS) {
            // CNS-only mode shows the save row and hides the other inputs with INVISIBLE, which
            // keeps their layout space; loadAcs is requested here so myACS is ready for
            // saveJustCNS.
            llSaveCNS.setVisibility(View.VISIBLE)
            edFullName.setEnabled(false)
            layoutSocialName.setVisibility(View.INVISIBLE)
            edDataNascimento.setVisibility(View.INVISIBLE)
            spRaceColor.setVisibility(View.INVISIBLE)
            layoutMembroPovo.setVisibility(View.INVISIBLE)
            layoutDataNascimento.setVisibility(View.INVISIBLE)
            llSteps.setVisibility(View.INVISIBLE)

            rbResponsibleNao.setEnabled(false)
            rbResponsibleSim.setEnabled(false)
            rgSexoMasc.setEnabled(false)
            rgSexoFem.setEnabled(false)

            presenter.loadAcs()

        } else {
            llSaveCNS.setVisibility(View.INVISIBLE)
        }
    }

    fun createAdapterRacaCor() {
        // The dropdown holds the EnumRacaCor values; refreshView and isValidForm work from its
        // displayed text.
        val adapter = ArrayAdapter<EnumRacaCor>(context!!, android.R.layout.simple_dropdown_item_1line, EnumRacaCor.values())
        spRaceColor.setAdapter(adapter)
    }

    fun createAdapterEtnias() {
        // Supplies the ethnicity suggestions; isValidForm requires the typed value to match one of
        // these same entries.
        val items = resources.getStringArray(R.array.etnias)
        val adapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1, items)
        edMembroPovo.setAdapter(adapter)
    }

     /**
      * Collects every failing rule into one newline-separated message instead of stopping at the
      * first. CNS, name and date are read from the register, so they reflect what updateObject
      * last copied; the buttons and dropdown are read from the views.
      */
     override fun isValidForm(): Boolean {
        var isValidated = true
        var message = ""
        var i = cadastroIndividual
        // The CNS-required rule applies only once a responsible option is chosen; with none
        // chosen, the responsible error further down reports it instead.
        if (!(rbResponsibleSim.isChecked || rbResponsibleNao.isChecked)) {
            isValidated = true
        }else if (StringUtils.isNullOrEmpty(i.cnsCartaoESUS) && !ckNaoPossui.isChecked) {
            message += getString(R.string.erro_cns_obrigatorio) + "\n"
            isValidated = false
        }
        if (StringUtils.isNullOrEmpty(i.nomeESUS)) {
            message += getString(R.string.erro_nome_obrigatorio) + "\n"
            isValidated = false
        }
        if (!(rgSexoFem.isChecked || rgSexoMasc.isChecked)) {
            message += getString(R.string.erro_sexo_obrigatorio) + "\n"
            isValidated = false
        }
        if (!(rbResponsibleSim.isChecked || rbResponsibleNao.isChecked)) {
            message += getString(R.string.erro_responsavel_obrigatorio) + "\n"
            isValidated = false
        }
        if (StringUtils.isNullOrEmpty(spRaceColor.text.toString())) {
            message += getString(R.string.erro_raca_obrigatorio) + "\n"
            isValidated = false
        }else if(spRaceColor.text.toString().equals(EnumRacaCor.INDIGENA.descricao)){
            val povo = edMembroPovo.text.toString()
            val etnias = resources.getStringArray(R.array.etnias)
            if(!findValueInList(povo, etnias.toList())){
                message += getString(R.string.erro_povo_obrigatorio) + "\n"
                isValidated = false
            }
        }
        if (StringUtils.isNullOrEmpty(i.dataNascESUS)) {
            message += getString(R.string.erro_data_nascimento_obrigatorio) + "\n"
            isValidated = false
        }
        // An invalid CNS is reported only when the register actually holds one.
        if (!validCNS() && !StringUtils.isNullOrEmpty(i.cnsCartaoESUS)) {
            message += getString(R.string.erro_cns_invalido) + "\n"
            isValidated = false
        }
        // A responsible person may not be marked as having no CNS.
        if (rbResponsibleSim.isChecked) {
            if (ckNaoPossui.isChecked()) {
                message += getString(R.string.erro_cns_obrigatorio)
                isValidated = false
            }
        }
        if (!isValidated) {
            AlertUtils.showError(context!!, message)
        }
        return isValidated
    }

    /**
     * Empty text is invalid; otherwise the first digit picks the rule, so a number starting with 8
     * goes through validaCnsProv and one starting with 1 through validaCns.
     */
    override fun validCNS(): Boolean {

        var valido: Boolean
    if (!StringUtils.isNullOrEmpty("" + edCNS.text)) {
        // CNS iniciado em 7, 8 ou 9 é provisório
        val primeiro_num = ("" + edCNS.text).substring(0, 1)
        if (primeiro_num == "7" || primeiro_num == "8" || primeiro_num == "9") {
            valido = CNSValidator.validaCnsProv("" + edCNS.text)
        } else {
            valido = CNSValidator.validaCns("" + edCNS.text)
        }
        return valido
    }
    return false
}

    override fun updateObject() {
        val cns = "" + edCNS.text
        val nomeESUS = "" + edFullName.text
        val responsavelSim = rbResponsibleSim.isChecked
        val responsavelNao = rbResponsibleNao.isChecked
        val socialName = "" + edSocialName.text
        val membroPovo = "" + edMembroPovo.text.toString()

        cadastroIndividual.responsavelFamiliarSIM = responsavelSim
        cadastroIndividual.responsavelFamiliarNAO = responsavelNao

        // A non-responsible person marked "não possui" keeps the null CNS set by the checkbox
        // listener; a responsible person always gets the field text.
        if(!cadastroIndividual.responsavelFamiliarSIM){
            if(!ckNaoPossui.isChecked){
                cadastroIndividual.cnsCartaoESUS = cns
            }
        }else{
            cadastroIndividual.cnsCartaoESUS = cns
        }

        var dataNascESUS = ""
        // An empty date field stores an empty string rather than null.
        if (("" + edDataNascimento.text).isNotEmpty()) {
            dataNascESUS = ("" + edDataNascimento.text).formatLocaleToDate().formatToServerDateTimeWithTimeZoneDefaults()
        }

        cadastroIndividual.nomeESUS = nomeESUS
        cadastroIndividual.nomeSocial = socialName
        cadastroIndividual.dataNascESUS = dataNascESUS
        // The ethnicity text is stored whatever race was chosen.
        cadastroIndividual.etniaCADIND = membroPovo
    }

    /**
     * Each access goes back to the host activity, and the !! throws if the fragment is detached.
     */
    val cadastroIndividual: IndividualRegister
        get() = (activity as RegIndividualActivity?)!!.cadastroIndividual

    /**
     * Returns the host activity itself; checkExistingRegister uses it for the
     * SINGLE_MEMBER_AND_RESPONSIBLE flag.
     */
    val singleMember: RegIndividualActivity
        get() = (activity as RegIndividualActivity?)!!

    /**
     * Replaces the activity's register, passes its responsible flag to setResponsible, and turns
     * inconsistency resolving on.
     */
    fun setCadastroIndividual(ir: IndividualRegister): IndividualRegister {
        (activity as RegIndividualActivity?)!!.cadastroIndividual = (ir)
        (activity as RegIndividualActivity?)!!.setResponsible(ir.responsavelFamiliarSIM)
        (activity as RegIndividualActivity?)!!.setResolvingInconsistency(true)
        return (activity as RegIndividualActivity?)!!.cadastroIndividual
    }

    val amountSteps: Int
        get() = (activity as RegIndividualActivity?)!!.amountSteps

    override fun setLoading(isLoading: Boolean) {
        // Maps the presenter's loading state onto the base fragment's progress dialog.
        if (isLoading) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    fun getCurrentStep(step: RegIndividualActivity.EnumCadastroIndividualPassos): String {
        return (activity as RegIndividualActivity?)!!.getCurrentStep(step)
    }

    fun refreshStepStatusView() {

        // CNS-only mode is a single step; otherwise the label is built from the step resource with
        // this step's label and the total step count.
        if(justCNS){
            textViewStepPoint.text = "Passo 1 de 1"
        }else{
            var dado = getString(R.string.regdomiciliar_step_status, getCurrentStep(RegIndividualActivity.EnumCadastroIndividualPassos.STEP1), amountSteps.toString())
            textViewStepPoint.text = dado
            }
    }

    override fun showError(error: String) {
        AlertUtils.showError(context!!, error)
    }

    override fun onLoadAcs(acs: Acs) {
        // Receives the agent from presenter.loadAcs and satisfies the lateinit myACS.
        myACS = acs
    }

    fun findValueInList(str: String, list: List<String>): Boolean {
        // Matches ignoring case, so a value differing from an entry only in letter case is
        // accepted.
        return list.any { it.equals(str, ignoreCase = true)}
    }

    val familyNumber: Int
        get() = (activity as RegIndividualActivity?)!!.familyNumber

    val firstOfFamily: Boolean
        get() = (activity as RegIndividualActivity?)!!.firstOfFamily

    val justCNS: Boolean
        get() = (activity as RegIndividualActivity?)!!.justCNS


    fun deleteIndividualRegister() {

        // Only the positive button acts: it deletes the register, then updates and saves the
        // activity's household.
        val dialog = MaterialDialog.Builder(context!!)

        dialog.title("Excluir Cadastro")
        dialog.content("Deseja excluir este cadastro?")
        dialog.positiveText(R.string.label_yes)
        dialog.negativeText(R.string.label_no)
        dialog.onPositive { dialog, which ->
            presenter.deleteIndividualRegister(cadastroIndividual)
            updateCadastroDomiciliar(cadastroDomiciliar)
        }.show()
    }

    private fun updateCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar) {
        // Stamps the update and entry dates with the same time, then recounts residents through
        // the presenter, so the count is taken after the deletion.
        val date =  Date()
        val strDate = date.formatToServerDateTimeDefaults()
        cadastroDomiciliar.dataAtualizacao = strDate
        cadastroDomiciliar.vstdmcDataLancamento = strDate
        cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(cadastroDomiciliar)
        //Buscar Localização
        val locationMgr = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With no last GPS fix only a toast is shown, and the household is still saved below
        // without new coordinates.
        val loc = locationMgr.lastKnownGpsLocation()
             if(loc == null) {
                 Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
             }else{
                 // The pair is written as "{lat,lon}" with seven decimals each, so a fix at
                 // latitude -23.55052 becomes "-23.5505200". The numbers are formatted with
                 // Locale.US, so the decimal separator is always a dot. The value goes on the
                 // activity's household record, which is the same object deleteIndividualRegister
                 // passes in.
                 this.cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}",String.format(Locale.US, "%.7f",loc.latitude),String.format(Locale.US, "%.7f",loc.longitude))
             }
        // Saved whether or not a location was found.
        presenter.saveCadastroDomiciliar(cadastroDomiciliar)
    }
}
