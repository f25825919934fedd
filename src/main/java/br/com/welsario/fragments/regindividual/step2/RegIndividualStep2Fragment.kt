/*
 * Runs the second step of an individual registration form, covering the parents' names, mobile
 * phone, e-mail, PIS, nationality, birth city or country, and naturalization or entry dates. The
 * record being filled belongs to the host RegIndividualActivity and is fetched again on every
 * access of cadastroIndividual. On setup, initData fills the three dropdowns, copies the record
 * onto the screen with refreshView, then writes the screen straight back with updateObject. The
 * chosen nationality drives ajustaNacionalidade, which sets the record's nationality flags and
 * shows or hides the city, country, naturalized and foreigner sections. isValidForm checks the
 * record plus some screen fields, shows one alert listing every error, and blanks fields the
 * chosen nationality doesn't use.
 */
package br.com.welsario.fragments.regindividual.step2

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.step2.di.DaggerRegIndividualStep2Component
import br.com.welsario.fragments.regindividual.step2.di.RegIndividualStep2Module
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.EnumNaturalidade
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.MaskEditUtil
import br.com.welsario.utils.StringUtils
import br.com.welsario.utils.extensions.formatFromServerWithTimezoneToDate
import br.com.welsario.utils.extensions.formatLocaleToDate
import br.com.welsario.utils.extensions.formatToServerDateTimeWithTimeZoneDefaults
import br.com.welsario.utils.extensions.formatToViewDateDefaults

import com.google.android.material.textfield.TextInputEditText
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Screen side of the step; taps on back and forward go to the presenter, and almost every method
 * reads widgets through view!!, so they only work while the fragment's view exists.
 */
class RegIndividualStep2Fragment : BaseFragment(), RegIndividualStep2View {

    /**
     * Set by inject(this) in injectComponents; reading it before that throws because the property
     * is lateinit.
     */
    @Inject
    lateinit var presenter: RegIndividualStep2Presenter

    companion object {

        val TAG = RegIndividualStep2Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): RegIndividualStep2Fragment {
            return RegIndividualStep2Fragment()
        }
    }

    override fun injectComponents() {
        // Builds this step's component on top of authComponent, which is passed as its
        // regIndividualComponent dependency, then fills the @Inject fields.
        DaggerRegIndividualStep2Component.builder()
                .regIndividualComponent(authComponent)
                .regIndividualStep2Module(RegIndividualStep2Module())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate comes before onCreateView in the fragment lifecycle, so the layout id is set
        // before any view for this step exists.
        layoutId = R.layout.fragment_regindividual_step2
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        // Paired with detachView in onDestroyView, so the presenter only holds the view while the
        // layout is alive.
        presenter.attachView(this)
    }

    /**
     * Holds the last naturalization date picked, and starts at the current date. It isn't loaded
     * from the stored date, so the dialog opens on today until something is picked.
     */
    var myCalendar = Calendar.getInstance()
    /**
     * p1 is the year, p2 the zero-based month and p3 the day, matching Calendar's fields. For
     * example, picking 5 March 2020 gives p2 = 2.
     */
    var date: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker, p1: Int, p2: Int, p3: Int ->
        myCalendar.set(Calendar.YEAR, p1)
        myCalendar.set(Calendar.MONTH, p2)
        myCalendar.set(Calendar.DAY_OF_MONTH, p3)
        updateLabelDataNaturalizacao()
    }

    private fun updateLabelDataNaturalizacao() {
        val myFormat = "dd/MM/yyyy"
        // With the pattern above, 5 March 2020 is written as 05/03/2020, which is the text
        // updateObject later converts with formatLocaleToDate.
        val sdf = SimpleDateFormat(myFormat, Locale("pt", "BR"))
        val text = view!!.findViewById(R.id.edDataNaturalizacao) as EditText
        text.setText(sdf.format(myCalendar.time))
    }

    /**
     * Separate calendar for the date of entry into the country, so the two pickers never share a
     * chosen date.
     */
    var myCalendar2 = Calendar.getInstance()
    var date2: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { _: DatePicker, p1: Int, p2: Int, p3: Int ->
        myCalendar2.set(Calendar.YEAR, p1)
        myCalendar2.set(Calendar.MONTH, p2)
        myCalendar2.set(Calendar.DAY_OF_MONTH, p3)
        updateLabelDataEntradaPais()
    }

    private fun updateLabelDataEntradaPais() {
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale("pt", "BR"))
        val text = view!!.findViewById(R.id.edDataEntradaPais) as EditText
        text.setText(sdf.format(myCalendar2.time))
    }


    /**
     * Order matters: the adapters must exist before refreshView puts text into the fields. The
     * final updateObject runs ajustaNacionalidade, so section visibility and the record's
     * nationality flags match the stored nationality from the start.
     */
    override fun initData() {
        createAdapterNaturalidade()
        createAdapterCidades()
        createAdapterPaises()
        refreshView()
        updateObject()
    }

    override fun initListeners() {

        view!!.findViewById<ImageView>(R.id.btnBackStep).setOnClickListener {
            presenter.onClickBack()
        }

        view!!.findViewById<ImageView>(R.id.btnForwardStep).setOnClickListener {
            presenter.onClickNext()
        }

        val spinner = view!!.findViewById<MaterialBetterSpinner>(R.id.spNacionalidade)
        // A pick writes the enum into the record first, then ajustaNacionalidade uses its
        // descricao to set flags and visibility.
        spinner.setOnItemClickListener { _, _, position, _ ->
            val textSpinnerNac = view!!.findViewById<MaterialBetterSpinner>(R.id.spNacionalidade)
            // The adapter set in createAdapterNaturalidade holds EnumNaturalidade values, which
            // makes this cast hold.
            val nacionalidade = (textSpinnerNac.adapter as ArrayAdapter<EnumNaturalidade>).getItem(position)!!
            nacionalidade.setValueToObject(cadastroIndividual)
            cadastroIndividual!!.getIRNacionalidade(cadastroIndividual!!)
            ajustaNacionalidade(nacionalidade.descricao)
        }

        val checkBoxDesconheceMae = view!!.findViewById<CheckBox>(R.id.ckDesconheceMae)
        // Only disables the field and leaves its text; updateObject stops storing the mother's
        // name while the box is checked.
        checkBoxDesconheceMae.setOnCheckedChangeListener { _, b ->
            val edtMae = view!!.findViewById<TextInputEditText>(R.id.edNomeMae)
            edtMae.isEnabled = (!b)
        }

        val checkBoxDesconhecePai = view!!.findViewById<CheckBox>(R.id.ckDesconhecePai)
        checkBoxDesconhecePai.setOnCheckedChangeListener { _, b ->
            val edtPai = view!!.findViewById<TextInputEditText>(R.id.edNomePai)
            edtPai.isEnabled = (!b)
        }

        val edtTelefone = view!!.findViewById<TextInputEditText>(R.id.edTelefoneCelular)

        // Attaches the mobile-phone mask as a text watcher, so typed digits are reformatted as the
        // user types.
        edtTelefone.addTextChangedListener(
                MaskEditUtil.mask(view!!.findViewById(R.id.edTelefoneCelular), MaskEditUtil.FORMAT_CELULAR))

        val dataNaturalizacao = view!!.findViewById<EditText>(R.id.edDataNaturalizacao)

        dataNaturalizacao.setOnClickListener {
            // Seeds the dialog from myCalendar, so reopening it shows the last date picked, or
            // today's date.
            DatePickerDialog(activity!!, date, myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH],
                    myCalendar[Calendar.DAY_OF_MONTH]).show()
        }

        val dataEntradaEmPais = view!!.findViewById<EditText>(R.id.edDataEntradaPais)

        dataEntradaEmPais.setOnClickListener {
            // Same as the naturalization picker, but backed by myCalendar2 and date2.
            DatePickerDialog(activity!!, date2, myCalendar2[Calendar.YEAR], myCalendar2[Calendar.MONTH],
                    myCalendar2[Calendar.DAY_OF_MONTH]).show()
        }
    }

    /**
     * Three independent if/else blocks run in order, and each sets city and country visibility, so
     * the last block to run decides them. "Brasileira" ends with the city shown, the country
     * hidden, both sections hidden and paisNascimento set to "Brasil". "Naturalizado" ends with
     * the city and the naturalized section shown. "Estrangeiro" ends with the country and the
     * foreigner section shown and the city cleared. Any other text, including an empty one, sets
     * all three flags false and shows only the city. The match is exact and case-sensitive.
     */
    fun ajustaNacionalidade(pais: String) {
        if (pais.equals("Brasileira")) {
            cadastroIndividual!!.naturalidadeBrasileira = (true)

            cadastroIndividual!!.paisNascimento = ("Brasil")

            val layoutCidade = view!!.findViewById<AutoCompleteTextView>(R.id.spCidade)
            layoutCidade.visibility = (View.VISIBLE)

            val layoutPais = view!!.findViewById<AutoCompleteTextView>(R.id.spPaises)
            layoutPais.visibility = (View.GONE)

        } else {
            cadastroIndividual!!.naturalidadeBrasileira = (false)

            val layoutCidade = view!!.findViewById<AutoCompleteTextView>(R.id.spCidade)
            layoutCidade.visibility = (View.GONE)

            val layoutPais = view!!.findViewById<AutoCompleteTextView>(R.id.spPaises)
            layoutPais.visibility = (View.VISIBLE)
        }

        if (pais.equals("Naturalizado")) {
            cadastroIndividual!!.naturalidadeNaturalizado = (true)

            // A naturalized person's birth country is blanked here; whatever the country field
            // holds is not used for this choice.
            cadastroIndividual!!.paisNascimento = ("")
            val layoutNatu = view!!.findViewById<ConstraintLayout>(R.id.layoutNaturalizado)
            layoutNatu.visibility = (View.VISIBLE)

            val layoutPais = view!!.findViewById<AutoCompleteTextView>(R.id.spPaises)
            layoutPais.visibility = (View.GONE)

            val layoutCid = view!!.findViewById<AutoCompleteTextView>(R.id.spCidade)
            layoutCid.visibility = (View.VISIBLE)

        } else {

            cadastroIndividual!!.naturalidadeNaturalizado = (false)

            val layoutNatu = view!!.findViewById<ConstraintLayout>(R.id.layoutNaturalizado)
            layoutNatu.visibility = (View.GONE)

            val layoutCid = view!!.findViewById<AutoCompleteTextView>(R.id.spCidade)
            layoutCid.visibility = (View.GONE)

            val layoutPais = view!!.findViewById<AutoCompleteTextView>(R.id.spPaises)
            layoutPais.visibility = (View.VISIBLE)
        }

        // This last block settles the city and country visibility for every input, overriding the
        // two blocks above.
        if (pais.equals("Estrangeiro")) {
            cadastroIndividual!!.naturalidadeEstrangeiro = (true)

            // A foreigner has no city, so any city already stored is cleared.
            cadastroIndividual!!.cidadeUFESUS = ("")
            val layoutEstrangeiro = view!!.findViewById<ConstraintLayout>(R.id.layoutEstrangeiro)
            layoutEstrangeiro.visibility = (View.VISIBLE)

            val layoutCidade = view!!.findViewById<AutoCompleteTextView>(R.id.spCidade)
            layoutCidade.visibility = (View.GONE)

            val layoutPais = view!!.findViewById<AutoCompleteTextView>(R.id.spPaises)
            layoutPais.visibility = (View.VISIBLE)

        } else {
            cadastroIndividual!!.naturalidadeEstrangeiro = (false)

            val layoutEstrangeiro = view!!.findViewById<ConstraintLayout>(R.id.layoutEstrangeiro)
            layoutEstrangeiro.visibility = (View.GONE)

            val layoutCidade = view!!.findViewById<AutoCompleteTextView>(R.id.spCidade)
            layoutCidade.visibility = (View.VISIBLE)

            val layoutPais = view!!.findViewById<AutoCompleteTextView>(R.id.spPaises)
            layoutPais.visibility = (View.GONE)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Re-read from the host activity on each access; the cast fails if the fragment is attached to
     * another activity type.
     */
    val cadastroIndividual: IndividualRegister
        get() = (activity as RegIndividualActivity).getCadastroIndividual()

    fun getAmountSteps(): Int {
        return (activity as RegIndividualActivity).getAmountSteps()
    }

    /**
     * Returns the activity's label for the given step, which refreshStepStatusView puts into the
     * step counter.
     */
    fun getCurrentStep(step: RegIndividualActivity.EnumCadastroIndividualPassos): String {
        return (activity as RegIndividualActivity).getCurrentStep(step)
    }

    fun createAdapterNaturalidade() {
        // Lists every EnumNaturalidade value, and each row shows the value's string form.
        val adapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line,
                EnumNaturalidade.values())
        val spinner = this.view!!.findViewById<MaterialBetterSpinner>(R.id.spNacionalidade)
        spinner.setAdapter(adapter)
    }

    fun createAdapterCidades() {

        // The city list also serves as the whitelist that isValidForm checks a Brazilian's city
        // against.
        val adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_list_item_1,
                resources.getStringArray(R.array.cidades))

        val spinner = this.view!!.findViewById<AutoCompleteTextView>(R.id.spCidade)
        spinner.setAdapter(adapter)
    }

    fun createAdapterPaises() {

        val adapter = ArrayAdapter<String>(context!!, android.R.layout.simple_list_item_1,
                resources.getStringArray(R.array.paises))

        val spinner = this.view!!.findViewById<AutoCompleteTextView>(R.id.spPaises)
        spinner.setAdapter(adapter)
    }

    /**
     * Reads nationality and parent names from the record, not from the screen, so updateObject
     * must run first for newly typed text to count. Parent checkboxes and date fields are read
     * from the screen. Every failed rule adds one line to msg, so the user sees all errors
     * together.
     */
    override fun isValidForm(): Boolean {
        var ok = true
        var dataOk = true
        var msg = ""

        if (StringUtils.isNullOrEmpty(cadastroIndividual!!.getIRNacionalidade(cadastroIndividual!!))) {
            msg += getString(R.string.erro_nacionalidade_obrigatorio) + "\n"
            ok = false
        }

        // A missing mother's name is accepted only when the "mother unknown" box is checked; the
        // father's check below works the same way.
        if (StringUtils.isNullOrEmpty(cadastroIndividual!!.getNomeCompletoMAE())
                && view!!.findViewById<CheckBox>(R.id.ckDesconheceMae).isChecked == false) {
            msg += getString(R.string.erro_nome_mae_obrigatorio) + "\n"
            ok = false
        }

        if (StringUtils.isNullOrEmpty(cadastroIndividual!!.getNomePaiCADIND())
                && view!!.findViewById<CheckBox>(R.id.ckDesconhecePai).isChecked == false) {
            msg += getString(R.string.erro_nome_pai_obrigatorio) + "\n"
            ok = false
        }

        // A Brazilian's city must match an entry of R.array.cidades, ignoring case. Only when it
        // does are the naturalization and entry fields cleared.
        if (cadastroIndividual!!.getIRNacionalidade(cadastroIndividual!!).equals("Brasileira")) {

            var spinner = view!!.findViewById<AutoCompleteTextView>(R.id.spCidade)
            var cidade = spinner.text.toString()

            if (!findValueInList(cidade, resources.getStringArray(R.array.cidades).toList())) {
                msg += getString(R.string.necessario_selecionar_cidade_lista) + "\n"
                ok = false
            } else{
                cadastroIndividual!!.setDataNaturalizacao("")
                cadastroIndividual!!.setPortariaNaturalizacao("")
                cadastroIndividual!!.setDataentradaBrasil("")
            }
        }

        // Both the naturalization date and the portaria must be filled in on screen. dataOk allows
        // the entry date to be cleared only when both are present.
        if (cadastroIndividual!!.getIRNacionalidade(cadastroIndividual!!).equals("Naturalizado")) {

            var spinner = view!!.findViewById<EditText>(R.id.edDataNaturalizacao)
            if ((StringUtils.isNullOrEmpty(spinner.text.toString()))) {
                msg += getString(R.string.erro_data_naturalizacao) + "\n"
                dataOk = false
                ok = false
            }

            spinner = view!!.findViewById(R.id.edPortariaNaturalizacao)
            if ((StringUtils.isNullOrEmpty(spinner.text.toString()))) {
                msg += getString(R.string.erro_portaria_naturalizacao) + "\n"
                dataOk = false
                ok = false
            }

            if (dataOk) {
                cadastroIndividual!!.setDataentradaBrasil("")
            }

        }

        if (cadastroIndividual!!.getIRNacionalidade(cadastroIndividual!!).equals("Estrangeiro")) {

            // The variable name is spinner, but this field is the date-of-entry text field.
            var spinner: EditText = view!!.findViewById(R.id.edDataEntradaPais)
            if ((StringUtils.isNullOrEmpty(spinner.text.toString()))) {
                msg += getString(R.string.erro_data_entrada_pais) + "\n"
                ok = false
            }

            var spinnerPAIS = view!!.findViewById<AutoCompleteTextView>(R.id.spPaises)
            var pais: String = spinnerPAIS.text.toString()
            // The country is trimmed, so a value of only spaces counts as missing, while the date
            // check above does not trim.
            if ((StringUtils.isNullOrEmpty(pais.trim()))) {
                msg += getString(R.string.erro_selecione_o_pais_de_origem) + "\n"
                ok = false
            }

            // These clears run even when the checks above fail, so a foreigner's naturalization
            // data is blanked on every validation.
            cadastroIndividual!!.setDataNaturalizacao("")
            cadastroIndividual!!.setPortariaNaturalizacao("")
        }

        if (!ok) {
            // msg ends with a trailing newline, because each error line adds one.
            AlertUtils.showError(context!!, msg)
        }

        return ok
    }

    /**
     * Case-insensitive linear search that returns at the first match. An empty list or no match
     * gives false. For example, "abc" matches an entry "ABC".
     */
    fun findValueInList(str: String, list: List<String>): Boolean {
        var result = false
        list.forEach {
            result = it.equals(str, true)
            if (result) {return result}

        }
        return result;
    }

    private fun refreshView() {
        refreshStepStatusView()

        // Copies the record onto the widgets; the sections shown here are corrected later by the
        // ajustaNacionalidade call inside updateObject.
        view!!.let {
            it.findViewById<TextInputEditText>(R.id.edNomeMae).setText(cadastroIndividual!!.getNomeCompletoMAE())
            it.findViewById<TextInputEditText>(R.id.edNomePai).setText(cadastroIndividual!!.getNomePaiCADIND())

            val checkBoxMae = it.findViewById<CheckBox>(R.id.ckDesconheceMae)
            // Compared with true, so only a true value checks the box.
            checkBoxMae.isChecked = (cadastroIndividual!!.getMaeDesconecida() == true)

            val checkBoxPai = it.findViewById<CheckBox>(R.id.ckDesconhecePai)
            checkBoxPai.isChecked = (cadastroIndividual!!.getPaiDesconhecido())

            it.findViewById<TextInputEditText>(R.id.edTelefoneCelular).setText(cadastroIndividual!!.getTelefoneCelularESUS())
            it.findViewById<TextInputEditText>(R.id.edPisPasep).setText(cadastroIndividual!!.getNiSdoESUS())
            it.findViewById<TextInputEditText>(R.id.edEmail).setText(cadastroIndividual!!.getEMailESUS())
            it.findViewById<AutoCompleteTextView>(R.id.spCidade).setText(cadastroIndividual!!.getCidadeUFESUS())
            it.findViewById<AutoCompleteTextView>(R.id.spPaises).setText(cadastroIndividual!!.getPaisNascimento())
            // The false argument turns off filtering, so setting the text doesn't open the
            // dropdown.
            it.findViewById<MaterialBetterSpinner>(R.id.spNacionalidade)
                    .setText(cadastroIndividual!!.getIRNacionalidade(cadastroIndividual!!), false)

            // At most one of the two sections is shown here, and neither is hidden in this method.
            if (cadastroIndividual!!.getNaturalidadeNaturalizado()) {
                val layoutNatu = it.findViewById<ConstraintLayout>(R.id.layoutNaturalizado)
                layoutNatu.visibility = (View.VISIBLE)
                val dataNaturalizacao = it.findViewById<EditText>(R.id.edDataNaturalizacao)

                // Stored dates use the server format with a time zone. A null or empty value gives
                // null, which leaves the field empty, while any other value is parsed and shown in
                // view format.
                dataNaturalizacao.setText(cadastroIndividual!!.getDataNaturalizacao()?.takeIf { it.isNotEmpty() }?.formatFromServerWithTimezoneToDate()?.formatToViewDateDefaults())

                val portariaNaturalizacao = it.findViewById<TextInputEditText>(R.id.edPortariaNaturalizacao)
                portariaNaturalizacao.setText(cadastroIndividual!!.getPortariaNaturalizacao())

            } else if (cadastroIndividual!!.getNaturalidadeEstrangeiro()) {
                val layoutEstrangeiro = it.findViewById<ConstraintLayout>(R.id.layoutEstrangeiro)
                layoutEstrangeiro.visibility = (View.VISIBLE)

                val dataEntradaEmPais = it.findViewById<EditText>(R.id.edDataEntradaPais)
                dataEntradaEmPais.setText(cadastroIndividual!!.getDataentradaBrasil()?.takeIf { it.isNotEmpty() }?.formatFromServerWithTimezoneToDate()?.formatToViewDateDefaults())

            }
        }
    }

    /**
     * Writes each widget back into the record. The nationality itself is not read here; it was
     * stored when the dropdown was picked.
     */
    override fun updateObject() {

        var nomeMae = view!!.findViewById<TextInputEditText>(R.id.edNomeMae).text.toString()
        var maeDesconecida = view!!.findViewById<CheckBox>(R.id.ckDesconheceMae).isChecked
        var nomePai = view!!.findViewById<TextInputEditText>(R.id.edNomePai).text.toString()
        var paiDesconhecido = view!!.findViewById<CheckBox>(R.id.ckDesconhecePai).isChecked
        var telefone = view!!.findViewById<TextInputEditText>(R.id.edTelefoneCelular).text.toString()
        var email = view!!.findViewById<TextInputEditText>(R.id.edEmail).text.toString()
        var cidade = view!!.findViewById<AutoCompleteTextView>(R.id.spCidade).text.toString()
        var pis = view!!.findViewById<TextInputEditText>(R.id.edPisPasep).text.toString()
        var pais = view!!.findViewById<AutoCompleteTextView>(R.id.spPaises).text.toString()

        cadastroIndividual!!.setMaeDesconecida(maeDesconecida)
        // While the "mother unknown" box is checked, the stored name is neither updated nor
        // cleared; the father's name works the same way.
        if (!maeDesconecida) {
            cadastroIndividual!!.nomeCompletoMAE = nomeMae
        }
        cadastroIndividual!!.setPaiDesconhecido(paiDesconhecido)
        if (!paiDesconhecido) {
            cadastroIndividual!!.nomePaiCADIND = nomePai
        }
        cadastroIndividual!!.telefoneCelularESUS = telefone
        cadastroIndividual!!.eMailESUS = email
        cadastroIndividual!!.cidadeUFESUS = cidade
        cadastroIndividual!!.niSdoESUS = pis
        cadastroIndividual!!.paisNascimento = pais
        // Runs after the screen's texts are stored, so the values it sets for the nationality
        // ("Brasil" for a Brazilian, no city for a foreigner) are the ones kept.
        ajustaNacionalidade(cadastroIndividual!!.getIRNacionalidade(cadastroIndividual!!))


        if(cadastroIndividual!!.getNaturalidadeNaturalizado()){
            // The date and portaria are stored only when both fields are filled. Otherwise the
            // values already in the record stay as they were.
            if (view!!.findViewById<EditText>(R.id.edDataNaturalizacao).text.toString()!="" && view!!.findViewById<TextInputEditText>(R.id.edPortariaNaturalizacao).text.toString() !=""){
                // Converts the dd/MM/yyyy text from the picker into the server date-time format
                // with a time zone.
                cadastroIndividual!!.setDataNaturalizacao(view!!.findViewById<EditText>(R.id.edDataNaturalizacao).text.toString().formatLocaleToDate().formatToServerDateTimeWithTimeZoneDefaults())
                cadastroIndividual!!.setPortariaNaturalizacao(view!!.findViewById<TextInputEditText>(R.id.edPortariaNaturalizacao).text.toString())
            }

        }

        if(cadastroIndividual!!.getNaturalidadeEstrangeiro()){
            // Same conversion for the date of entry, which is stored only when the field is not
            // empty.
            if (view!!.findViewById<EditText>(R.id.edDataEntradaPais).text.toString()!=""){
                cadastroIndividual!!.setDataentradaBrasil(view!!.findViewById<EditText>(R.id.edDataEntradaPais).text.toString().formatLocaleToDate().formatToServerDateTimeWithTimeZoneDefaults())
            }
        }
    }

    fun refreshStepStatusView() {
        // Fills the step-status string with this step's label and the total step count taken from
        // the activity.
        val stepStatus = getString(R.string.regdomiciliar_step_status,
                getCurrentStep(RegIndividualActivity.EnumCadastroIndividualPassos.STEP2),
                getAmountSteps().toString())

        val textview = view!!.findViewById<TextView>(R.id.textViewStepPoint)
        textview.text = stepStatus
    }

}
