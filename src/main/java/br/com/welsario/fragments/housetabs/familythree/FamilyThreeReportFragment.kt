/*
 * Shows and edits the third family of the household record held by HouseTabsActivity: its
 * residence month/year, income bracket, moved-out switch and record number, plus the list of its
 * members. Every edit is written into the activity's shared CadastroDomiciliar and then persisted
 * through updateCadastroDomiciliar. That method stamps the times, recounts residents, records the
 * last GPS fix, saves through the presenter and broadcasts "msg" inside the app. Members are
 * loaded in showFamilyThrees on each onResume, and each one is tagged as visited or not for the
 * current month. Additions and edits go through RegIndividualActivity, and onActivityResult syncs
 * the responsible member's CNS and birth date back into the household.
 */
package br.com.welsario.fragments.housetabs.familythree

import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.welsario.R
import br.com.welsario.activities.visits.VisitsActivity
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.adapter.FamilyMembersAdapter
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity
import br.com.welsario.fragments.housetabs.familythree.di.DaggerFamilyThreeReportComponent
import br.com.welsario.fragments.housetabs.familythree.di.FamilyThreeReportModule
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.EnumRendaFamiliar
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.StringUtils
import br.com.welsario.utils.extensions.formatToServerDateTimeDefaults
import br.com.welsario.utils.TSConstants
import br.com.welsario.utils.extensions.lastKnownGpsLocation

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.material.textfield.TextInputEditText
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Implements FamilyThreeReportView so the presenter can call back showFamilyThrees, showError and
 * showErrorAndReturn.
 */
class FamilyThreeReportFragment : BaseFragment(), FamilyThreeReportView {

    /**
     * Filled by injectComponents; initComponent attaches this fragment to it, so injection has to
     * happen first.
     */
    @Inject
    lateinit var presenter: FamilyThreeReportPresenter
    /**
     * These views are null until initComponent binds them; later code dereferences them with !!,
     * so they must not be used earlier.
     */
    private var fragment_family__main_container: View? = null
    private var fragment_family__textview_nodata: TextView? = null
    private var fragment_family__recyclerview: RecyclerView? = null

    /**
     * Stays null until showFamilyThrees finds a responsible CNS. The switch listener, the add
     * button and the member clicks all read this same list object.
     */
    private var individualRegisterList: MutableList<IndividualRegister>? = null
    private var adapter: FamilyMembersAdapter? = null
    /**
     * Zero-padded month such as "07" and four-digit year, taken once when the fragment is created
     * and used to filter visits in onResume and IdentifyVisita. Because they are never refreshed,
     * a fragment that stays alive across a month change keeps filtering by the old month.
     */
    private val mes = SimpleDateFormat("MM").format(Date())
    private val ano = SimpleDateFormat("yyyy").format(Date())
    /**
     * Casts the host activity on every read, so it throws if the fragment is detached or hosted
     * elsewhere. All writes land on the activity's own instance.
     */
    val cadastroDomiciliar: CadastroDomiciliar
        get() = (activity as HouseTabsActivity).cadastroDomiciliar

    override fun injectComponents() {
        // Builds the fragment's component on top of the activity's component and injects the
        // presenter into this instance.
        DaggerFamilyThreeReportComponent.builder()
                .houseTabsComponent((activity as HouseTabsActivity).component)
                .familyThreeReportModule(FamilyThreeReportModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_family
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        // Paired with detachView in onDestroyView.
        presenter.attachView(this)
        fragment_family__main_container = view?.findViewById(R.id.fragment_family__main_container)
        fragment_family__textview_nodata = view?.findViewById(R.id.fragment_family__textview_nodata)
        fragment_family__recyclerview = view?.findViewById(R.id.fragment_family__recyclerview)
        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        // A vertical linear layout for the member list; the !! throws if the layout has no such
        // RecyclerView.
        fragment_family__recyclerview!!.layoutManager = mLayoutManager
    }

    override fun initData() {
        // The spinner needs its adapter before refreshViews sets text on it.
        createAdapterRendaFamiliar()
        refreshViews()
    }

    private fun refreshViews() {
        // The date field is filled only when both month and year are stored; it is shown as
        // month/year joined by "/", the same shape updateLabel writes and the date watcher parses.
        if (cadastroDomiciliar.vstdmcFamMesResideTres != null && cadastroDomiciliar.vstdmcFamAnoResideTres != null) {
            val edData = view!!.findViewById<EditText>(R.id.edDataResidencia)
            edData.setText(cadastroDomiciliar.vstdmcFamMesResideTres + "/" + cadastroDomiciliar.vstdmcFamAnoResideTres)
        }

        val spinner = view!!.findViewById<MaterialBetterSpinner>(R.id.spRendaFamiliar)
        // Passing false as the filter argument sets the text without filtering or opening the
        // dropdown.
        spinner.setText(cadastroDomiciliar.getCDRendaFamiliaTres(cadastroDomiciliar), false)
        // Called with the default empty value, this applies the "does not apply" default. It sets
        // that flag and saves only when all eight income flags are explicitly false. A null flag
        // makes the == false check fail, so a record with any null or true flag is left unchanged.
        updateCadastroRendaFamiliar()

        val mudouSe = view!!.findViewById<SwitchCompat>(R.id.ckMudouSe)
        // Comparing to true treats a null flag as unchecked.
        mudouSe.isChecked = cadastroDomiciliar.vstdmcFamMudouseTres == true

        val prontuario = view!!.findViewById<TextInputEditText>(R.id.edProntuario)
        prontuario.setText(cadastroDomiciliar.vstdmcFamProntuarioTres)
    }

    fun createAdapterRendaFamiliar() {
        val fontesRenda = EnumRendaFamiliar.values()

        val arrayAdapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, fontesRenda)
        view!!.findViewById<MaterialBetterSpinner>(R.id.spRendaFamiliar).setAdapter(arrayAdapter)
    }

    override fun initListeners() {
        // Toggling the switch marks the household as changed and copies the moved-out state to
        // each loaded member. Each member is saved on its own, the adapter is refreshed, and then
        // the household is saved.
        view!!.findViewById<SwitchCompat>(R.id.ckMudouSe).setOnCheckedChangeListener { _, isChecked ->
            cadastroDomiciliar.vstdmcFamMudouseTres = isChecked
            cadastroDomiciliar.isAtualizadoLocalmente = true

            if (individualRegisterList != null) {

                for (register in individualRegisterList!!) {
                    // This reads the switch itself, which at this point equals isChecked.
                    register.saidaCidadaoCadastroMUDANCA = view!!.findViewById<SwitchCompat>(R.id.ckMudouSe).isChecked
                    // A member whose status is 4 keeps it; every other status becomes 3.
                    if (register.status != 4) register.status = 3
                    register.isAtualizadoLocalmente = true
                    updateCadastroIndividual(register)
                }

                // The list and the adapter are created together in showFamilyThrees, so a non-null
                // list means the adapter exists.
                adapter!!.updateData(individualRegisterList)
            }

            updateCadastroDomiciliar(cadastroDomiciliar)
        }

        val btnAdd = view!!.findViewById<ImageView>(R.id.btnCreate) // Para adicionar mais familiares

        btnAdd.setOnClickListener {
            // FIRST_OF_FAMILY is true when no list has been loaded or the list is empty.
            val isListEmpty = individualRegisterList == null || individualRegisterList!!.isEmpty()
            val intent = Intent(context, RegIndividualActivity::class.java)
            intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
            intent.putExtra("FAMILY_NUMBER", 3)
            intent.putExtra("FIRST_OF_FAMILY", isListEmpty)
            intent.putExtra("JUST_CNS", false)
            // This request code is shared with the member-info click and is handled in
            // onActivityResult.
            startActivityForResult(intent, TSConstants.REQUEST_CADASTRO_INDIVIDUAL)
        }

        // Opens the month/year picker; the field itself receives its text only from updateLabel.
        view!!.findViewById<EditText>(R.id.edDataResidencia).setOnClickListener { createDialogWithoutDateField().show() }

        val rendaFamiliar = view!!.findViewById<MaterialBetterSpinner>(R.id.spRendaFamiliar)
        // Maps the clicked position back to its EnumRendaFamiliar through the adapter and passes
        // on that entry's value string.
        rendaFamiliar.setOnItemClickListener { _, _, position, _ ->
            val spinner = view!!.findViewById<MaterialBetterSpinner>(R.id.spRendaFamiliar)
            val fonte = (spinner.adapter as ArrayAdapter<EnumRendaFamiliar>).getItem(position)
            updateCadastroRendaFamiliar(fonte!!.value)
        }

        view!!.findViewById<EditText>(R.id.edDataResidencia).addTextChangedListener(object : TextWatcher {
            // Splits the text at the first "/". For example, "05/2018" stores month "05" and year
            // "2018", then saves the household. Empty text is ignored. A value without "/" would
            // make substring(0, -1) throw.
            override fun afterTextChanged(editable: Editable) {
                val edData = view!!.findViewById<EditText>(R.id.edDataResidencia)

                if (edData.text.toString() != "") {
                    val data = edData.text.toString()
                    cadastroDomiciliar.vstdmcFamMesResideTres = data.substring(0, data.indexOf("/"))
                    cadastroDomiciliar.vstdmcFamAnoResideTres = data.substring(data.indexOf("/") + 1, data.length)
                    updateCadastroDomiciliar(cadastroDomiciliar)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        view!!.findViewById<TextInputEditText>(R.id.edProntuario).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Saving only on a real difference stops a save when the text is set to the value
                // already stored, as refreshViews does.
                if (cadastroDomiciliar.vstdmcFamProntuarioTres != view!!.findViewById<TextInputEditText>(R.id.edProntuario).text.toString()) {
                    cadastroDomiciliar.vstdmcFamProntuarioTres = view!!.findViewById<TextInputEditText>(R.id.edProntuario).text.toString()
                    updateCadastroDomiciliar(cadastroDomiciliar)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Every caller shown passes this same property, so the parameter and this.cadastroDomiciliar
     * are the same object. If there is no GPS fix, a toast is shown but the save still happens,
     * and the previous coordinate string is kept.
     */
    private fun updateCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar) {
        val dataAtual = Date().formatToServerDateTimeDefaults()
        cadastroDomiciliar.dataAtualizacao = dataAtual
        cadastroDomiciliar.vstdmcDataLancamento = dataAtual
        // The resident count is recomputed on every save, so it follows the presenter's current
        // count.
        cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(this.cadastroDomiciliar)

        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Returns null when the extension finds no last known GPS location.
        val userLocation: Location? = locationManager.lastKnownGpsLocation()

        if (userLocation == null) {
            val msgError = "Falha ao detectar o Sinal do GPS"
            Toast.makeText(requireActivity(), msgError, Toast.LENGTH_SHORT).show()
        } else {
            // Stored as "{lat,lon}" with seven decimals, e.g. {-23.5505200,-46.6333080}. %.7f uses
            // Locale.US, so the decimal separator is always a point.
            this.cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", String.format(Locale.US, "%.7f", userLocation.latitude), String.format(Locale.US, "%.7f", userLocation.longitude))
        }

        presenter.saveCadastroDomiciliar(cadastroDomiciliar)

        // An empty "msg" broadcast, limited by setPackage to this app's own receivers, is sent
        // after each household save.
        val intent = Intent("msg")
        intent.setPackage(requireActivity().packageName)
        intent.putExtra("message", "")
        requireActivity().sendBroadcast(intent)
    }

    /**
     * Saves a member with the current timestamp and the local-changes flag set. When a GPS fix
     * exists, its "{lat,lon}" string with seven decimals in Locale.US goes into observacaoESUS;
     * otherwise only a toast is shown.
     */
    private fun updateCadastroIndividual(individualRegister: IndividualRegister) {
        val dataAtual = Date().formatToServerDateTimeDefaults()
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val userLocation: Location? = locationManager.lastKnownGpsLocation()

        if (userLocation == null) {
            val msgError = "Falha ao detectar o Sinal do GPS"
            Toast.makeText(requireActivity(), msgError, Toast.LENGTH_SHORT).show()
        } else {
            individualRegister.observacaoESUS = String.format("{%1\$s,%2\$s}", String.format(Locale.US, "%.7f", userLocation.latitude), String.format(Locale.US, "%.7f", userLocation.longitude))
        }

        individualRegister.dataUltimaAlteracaoESUS = dataAtual
        individualRegister.isAtualizadoLocalmente = true

        presenter.saveCadastroIndividual(individualRegister)
    }

    /**
     * A non-empty value first clears all eight flags and then sets the one whose enum value
     * matches. For example, DOIS_SALARIOS.value leaves only vstdmcFamDoisSalariosTres true. The
     * when has seven branches and none for "does not apply", so a value that matches none of them
     * leaves every flag false. This branch always saves.
     */
    private fun updateCadastroRendaFamiliar(renda: String = "") {
        // Sem renda informada: marca "não se aplica" quando nenhuma faixa estiver marcada
        if (StringUtils.isNullOrEmpty(renda)) {
            val updateRendaFamiliar = cadastroDomiciliar.vstdmcFamUmQuartoTres == false &&
                    cadastroDomiciliar.vstdmcFamMeioTres == false &&
                    cadastroDomiciliar.vstdmcFamUmSalarioTres == false &&
                    cadastroDomiciliar.vstdmcFamDoisSalariosTres == false &&
                    cadastroDomiciliar.vstdmcFamTresSalariosTres == false &&
                    cadastroDomiciliar.vstdmcFamQuatroSalariosTres == false &&
                    cadastroDomiciliar.vstdmcFamMaisdeQuatroTres == false &&
                    cadastroDomiciliar.vstdmcFamNaoSeAplicaTres == false

            if (updateRendaFamiliar) {
                cadastroDomiciliar.vstdmcFamNaoSeAplicaTres = true
                updateCadastroDomiciliar(cadastroDomiciliar)
            }
        } else {
            cadastroDomiciliar.vstdmcFamUmQuartoTres = false
            cadastroDomiciliar.vstdmcFamMeioTres = false
            cadastroDomiciliar.vstdmcFamUmSalarioTres = false
            cadastroDomiciliar.vstdmcFamDoisSalariosTres = false
            cadastroDomiciliar.vstdmcFamTresSalariosTres = false
            cadastroDomiciliar.vstdmcFamQuatroSalariosTres = false
            cadastroDomiciliar.vstdmcFamMaisdeQuatroTres = false
            cadastroDomiciliar.vstdmcFamNaoSeAplicaTres = false

            when {
                EnumRendaFamiliar.UM_QUARTO_SALARIO.value == renda -> cadastroDomiciliar.vstdmcFamUmQuartoTres = true
                EnumRendaFamiliar.MEIO_SALARIO.value == renda -> cadastroDomiciliar.vstdmcFamMeioTres = true
                EnumRendaFamiliar.UM_SALARIO.value == renda -> cadastroDomiciliar.vstdmcFamUmSalarioTres = true
                EnumRendaFamiliar.DOIS_SALARIOS.value == renda -> cadastroDomiciliar.vstdmcFamDoisSalariosTres = true
                EnumRendaFamiliar.TRES_SALARIOS.value == renda -> cadastroDomiciliar.vstdmcFamTresSalariosTres = true
                EnumRendaFamiliar.QUATROS_SALARIOS.value == renda -> cadastroDomiciliar.vstdmcFamQuatroSalariosTres = true
                EnumRendaFamiliar.MAIS_QUATRO_SALARIOS.value == renda -> cadastroDomiciliar.vstdmcFamMaisdeQuatroTres = true
            }

            updateCadastroDomiciliar(cadastroDomiciliar)
        }

    }

    /**
     * Starts the picker on today's date. onDateSetListener updates it, so the picker reopens on
     * the last chosen month.
     */
    var myCalendar = Calendar.getInstance()

    /**
     * The dialog keeps the listener's month/year handling even when the day spinner is not hidden.
     */
    private fun createDialogWithoutDateField(): DatePickerDialog {
        val dpd = DatePickerDialog(context!!, onDateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH))
        // Oculta o seletor de dia via reflexão, deixando apenas mês e ano
        try {
            // declaredFields lists only fields declared on the dialog's runtime class itself. If
            // "mDatePicker" or "mDaySpinner" is not found, nothing is hidden, and any reflection
            // failure is swallowed by the empty catch, leaving the full date picker.
            val datePickerDialogFields = dpd.javaClass.declaredFields

            for (datePickerDialogField in datePickerDialogFields) {
                if (datePickerDialogField.name == "mDatePicker") {
                    datePickerDialogField.isAccessible = true
                    val datePicker = datePickerDialogField.get(dpd) as DatePicker

                    val datePickerFields = datePickerDialogField.type.declaredFields
                    for (datePickerField in datePickerFields) {
                        // Logs every DatePicker field name under the tag "test" while searching
                        // for the day spinner.
                        Log.i("test", datePickerField.name)
                        if ("mDaySpinner" == datePickerField.name) {
                            datePickerField.isAccessible = true
                            val dayPicker = datePickerField.get(datePicker)
                            (dayPicker as View).visibility = View.GONE
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }

        return dpd
    }

    var onDateSetListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
        myCalendar.set(Calendar.DAY_OF_MONTH, 1)
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, monthOfYear)
        updateLabel()
    }

    private fun updateLabel() {
        val myFormat = "MM/yyyy"
        // Uses the pt-BR locale. Setting the text fires the date TextWatcher, which parses it back
        // and saves the household.
        val sdf = SimpleDateFormat(myFormat, Locale("pt", "BR"))
        val edData = view!!.findViewById<EditText>(R.id.edDataResidencia)
        edData.setText(sdf.format(myCalendar.time))
    }

    /**
     * Does nothing while the family has no responsible CNS, leaving the list, the button and the
     * empty message untouched. Otherwise it reloads the members from the database, tags visits,
     * builds a new adapter with its click handlers, wires the family visit button and switches
     * between the list and the no-data text.
     */
    override fun showFamilyThrees() {

        if (cadastroDomiciliar.vstdmcFamCNSResponsavelTres != null) {
            individualRegisterList = presenter.readFamilyThreesFromDB(cadastroDomiciliar.vstdmcFamCNSResponsavelTres!!)
            individualRegisterList = IdentifyVisita(individualRegisterList)
            adapter = FamilyMembersAdapter(activity, individualRegisterList)
            adapter!!.setOnItemClickListener(object : FamilyMembersAdapter.OnItemClickListener {
                override fun onItemClickInfo(view: View, position: Int) {
                    val intent = Intent(context, RegIndividualActivity::class.java)
                    intent.putExtra("FAMILY_NUMBER", 3)
                    intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    // The position indexes the same list object that was handed to the adapter.
                    intent.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position])
                    startActivityForResult(intent, TSConstants.REQUEST_CADASTRO_INDIVIDUAL)
                }

                override fun onClickVisitar(view: View, position: Int) {
                    val intent = Intent(context, VisitsActivity::class.java)
                    intent.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position])
                    intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    intent.putExtra("TIPO_VISITA", "INDIVIDUAL")
                    intent.putExtra("NUMERO_PRONTUARIO", cadastroDomiciliar.vstdmcFamProntuarioTres)
                    startActivity(intent)
                }

                override fun onClickCNS(view: View, position: Int) {
                    val register = individualRegisterList!![position]
                    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies the member's CNS to the clipboard as plain text labelled "CNS".
                    val clip = ClipData.newPlainText("CNS", register.cnsCartaoESUS)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(requireContext(), "CNS copiado para área de transferência", Toast.LENGTH_SHORT).show()
                }
            })

            val btVisitar = view!!.findViewById<Button>(R.id.btVisitarFamilia)
            btVisitar.setOnClickListener {
                if (cadastroDomiciliar.vstdmcFamCNSResponsavelTres != null) {
                    val intent = Intent(context, VisitsActivity::class.java)
                    intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    intent.putExtra("TIPO_VISITA", "FAMILIAR")
                    // findResponsavel returns null when no member is flagged as responsible, and
                    // the extra is then null.
                    intent.putExtra("CADASTRO_INDIVIDUAL", findResponsavel(individualRegisterList!!))
                    intent.putExtra("NUMERO_PRONTUARIO", cadastroDomiciliar.vstdmcFamProntuarioTres)
                    startActivity(intent)
                } else {
                    AlertUtils.showError(activity, "Não é possível visitar uma família que ainda não possui nenhum indivíduo cadastrada.")
                }
            }

            fragment_family__recyclerview!!.adapter = adapter

            // The no-data text is shown whenever the loaded list has zero members.
            if (adapter != null && adapter!!.itemCount > 0) {
                fragment_family__textview_nodata!!.visibility = View.GONE
                fragment_family__recyclerview!!.visibility = View.VISIBLE
            } else {
                fragment_family__textview_nodata!!.visibility = View.VISIBLE
                fragment_family__recyclerview!!.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the first member with responsavelFamiliarSIM set, or null when there is none or the
     * list is empty.
     */
    private fun findResponsavel(individualRegisterList: List<IndividualRegister>): IndividualRegister? {
        for (register in individualRegisterList) {
            if (register.responsavelFamiliarSIM) {
                return register
            }
        }

        return null
    }

    override fun showErrorAndReturn(message: String) {
        // Shows a light-themed dialog titled with the app name; its OK button only dismisses it.
        MaterialDialog.Builder(context!!)
                .title(getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText(getString(R.string.label_ok))
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build().show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * Adding and editing members share this request code, and resultCode is not checked, so any
     * returned CADASTRO_INDIVIDUAL is processed. If the responsible member returns with status 4,
     * or with a CNS or birth date different from the household's, those values are copied into the
     * household, which is recounted, stamped, geotagged, saved and broadcast. Any other member
     * takes the responsible's CNS and birth date and is saved; with status 4 the household is also
     * recounted and saved. A member flagged neither way is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TSConstants.REQUEST_CADASTRO_INDIVIDUAL) {
            val dataAtual = Date().formatToServerDateTimeDefaults()

            val individual: IndividualRegister? = data?.extras?.getParcelable("CADASTRO_INDIVIDUAL")

            if (individual != null && individual.responsavelFamiliarSIM) {
                // Comparing against the household's current values means an unchanged responsible
                // member, with a status other than 4, causes no household save.
                val isCadastroDomiliciarAlterado = (individual.status == 4 ||
                        cadastroDomiciliar.vstdmcFamDataNascTres != individual.dataNascESUS ||
                        cadastroDomiciliar.vstdmcFamCNSResponsavelTres != individual.cnsCartaoESUS)

                if (isCadastroDomiliciarAlterado) {
                    cadastroDomiciliar.vstdmcFamCNSResponsavelTres = individual.cnsCartaoESUS
                    cadastroDomiciliar.vstdmcFamDataNascTres = individual.dataNascESUS
                    cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(cadastroDomiciliar)
                    cadastroDomiciliar.dataAtualizacao = dataAtual
                    cadastroDomiciliar.vstdmcDataLancamento = dataAtual

                    val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    val userLocation: Location? = locationManager.lastKnownGpsLocation()

                    if (userLocation == null) {
                        val msgError = "Falha ao detectar o Sinal do GPS"
                        Toast.makeText(requireActivity(), msgError, Toast.LENGTH_SHORT).show()

                    } else {
                        cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", String.format(Locale.US, "%.7f", userLocation.latitude), String.format(Locale.US, "%.7f", userLocation.longitude))
                    }

                    presenter.saveCadastroDomiciliar(cadastroDomiciliar)

                    val bm = Intent("msg")
                    bm.setPackage(requireActivity().packageName)
                    bm.putExtra("message", "")
                    requireActivity().sendBroadcast(bm)
                }

            } else if (individual != null && individual.responsavelFamiliarNAO) {
                // This links a non-responsible member to the household's current responsible CNS
                // and birth date.
                individual.cartaoSUSResponsavel = cadastroDomiciliar.vstdmcFamCNSResponsavelTres
                individual.dataNascResponsavel = cadastroDomiciliar.vstdmcFamDataNascTres

                presenter.saveCadastroIndividual(individual)

                if (individual.status == 4) {
                    cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(cadastroDomiciliar)
                    cadastroDomiciliar.dataAtualizacao = dataAtual
                    cadastroDomiciliar.vstdmcDataLancamento = dataAtual

                    val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    val userLocation: Location? = locationManager.lastKnownGpsLocation()

                    if (userLocation == null) {
                        val msgError = "Falha ao detectar o Sinal do GPS"
                        Toast.makeText(requireActivity(), msgError, Toast.LENGTH_SHORT).show()

                    } else {
                        cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", String.format(Locale.US, "%.7f", userLocation.latitude), String.format(Locale.US, "%.7f", userLocation.longitude))
                    }

                    presenter.saveCadastroDomiciliar(cadastroDomiciliar)

                    val bm = Intent("msg")
                    bm.setPackage(requireActivity().packageName)
                    bm.putExtra("message", "")
                    requireActivity().sendBroadcast(bm)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes members added or edited in RegIndividualActivity appear
        // when it returns.
        showFamilyThrees()

        // Family visits are looked up for the current month and year; nothing shown sets the label
        // back when none are found.
        val visits = presenter.loadVisitedFamily(mes, ano, cadastroDomiciliar.vstdmcFamCNSResponsavelTres, true)

        if (visits.isNotEmpty()) {
            val btVisitado = view!!.findViewById<Button>(R.id.btVisitarFamilia)
            btVisitado.text = "Visitado"
        }
    }

    /**
     * Runs one database query per member, matched by nomeESUS for the current month and year, and
     * sets isVisitado on the same list it returns. A null list is returned as null.
     */
    private fun IdentifyVisita(individualRegisterList: MutableList<IndividualRegister>?): MutableList<IndividualRegister>? {
        if (null != individualRegisterList) {
            for (i in individualRegisterList.indices) {
                val visitas = presenter.readVisitedFromDB(mes, ano, individualRegisterList[i].nomeESUS, true)
                individualRegisterList[i].isVisitado = visitas.isNotEmpty()
            }
            return individualRegisterList
        }
        return null
    }

    companion object {

        /**
         * Tag used by the log call in initComponent.
         */
        val TAG: String = FamilyThreeReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): FamilyThreeReportFragment {
            return FamilyThreeReportFragment()
        }
    }
}
