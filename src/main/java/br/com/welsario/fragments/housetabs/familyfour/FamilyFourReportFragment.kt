/*
 * Shows and edits the household data for one family group held in a CadastroDomiciliar, which
 * belongs to the hosting HouseTabsActivity, together with the individual registers linked to that
 * family's responsible-person CNS. Dagger injects a presenter that reads and saves the records.
 * onResume reloads the members, and the field listeners write every edit straight into the shared
 * household object. After each edit the household is stamped with the current time, the resident
 * count and the last GPS fix, saved, and announced to the app with a package-scoped "msg"
 * broadcast. Member screens return their results through onActivityResult, which may copy the
 * responsible person's CNS and birth date onto the household.
 */
package br.com.welsario.fragments.housetabs.familyfour

import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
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
import br.com.welsario.fragments.housetabs.familyfour.di.DaggerFamilyFourReportComponent
import br.com.welsario.fragments.housetabs.familyfour.di.FamilyFourReportModule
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

import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Can only be hosted by HouseTabsActivity, because the DI setup and the cadastroDomiciliar getter
 * both cast the activity to that type.
 */
class FamilyFourReportFragment: BaseFragment(), FamilyFourReportView {

    /**
     * Set by injectComponents. It must be injected before initComponent, which calls attachView on
     * it at once.
     */
    @Inject
    lateinit var presenter: FamilyFourReportPresenter

    private var fragment_family__recyclerview: RecyclerView? = null
    private var adapter: FamilyMembersAdapter? = null
    private var fragment_family__textview_nodata: TextView? = null
    private var fragment_family__main_container: View? = null
    /**
     * Stays null until showFamilyFours finds a responsible CNS. The create button treats null the
     * same as an empty list.
     */
    private var individualRegisterList: List<IndividualRegister>? = null
    /**
     * Current two-digit month and four-digit year, taken once when the fragment is built. Every
     * visit query uses them, so a fragment kept alive past a month change still asks about the old
     * month.
     */
    private val mes = SimpleDateFormat("MM").format(Date())
    private val ano =  SimpleDateFormat("yyyy").format(Date())
    companion object {
        val TAG: String = FamilyFourReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = FamilyFourReportFragment()
    }

    /**
     * Builds the component on top of the host activity's component; a host of any other type makes
     * the cast throw.
     */
    override fun injectComponents() {
        DaggerFamilyFourReportComponent.builder()
                .houseTabsComponent((activity as HouseTabsActivity).component)
                .familyFourReportModule(FamilyFourReportModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the layout resource on the BaseFragment property.
        layoutId = R.layout.fragment_family
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG,"initCompfournts")
        // Paired with detachView in onDestroyView.
        presenter.attachView(this)
        this.fragment_family__main_container = view?.findViewById(R.id.fragment_family__main_container)
        this.fragment_family__textview_nodata = view?.findViewById(R.id.fragment_family__textview_nodata)
        this.fragment_family__recyclerview = view?.findViewById(R.id.fragment_family__recyclerview)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        // The !! means the layout must contain this RecyclerView id.
        fragment_family__recyclerview!!.layoutManager = manager
    }

    override fun initData() {
        // The adapter is filled first, so the spinner already has its items when refreshViews sets
        // its text.
        createAdapterRendaFamiliar()
        refreshViews()

    }

    private fun refreshViews(){
        // The residence field is filled only when both month and year are set. If the watcher on
        // this field is already registered, setText also writes the values back and saves.
        if(this.cadastroDomiciliar.vstdmcFamMesResideQuatro != null && this.cadastroDomiciliar.vstdmcFamAnoResideQuatro != null)
            requireView().findViewById<EditText>(R.id.edDataResidencia).setText((cadastroDomiciliar.vstdmcFamMesResideQuatro + "/" + cadastroDomiciliar.vstdmcFamAnoResideQuatro))

        // The false argument is AutoCompleteTextView's filter flag, so the text is set without
        // filtering or opening the dropdown.
        requireView().findViewById<MaterialBetterSpinner>(R.id.spRendaFamiliar).setText(cadastroDomiciliar.getCDRendaFamiliaQuatro(cadastroDomiciliar), false)
        // Called with the default empty value, this only puts in the fallback income flag when
        // every flag is false.
        updateCadastroRendaFamiliar()

        // Comparing with true maps a null flag to an unchecked switch.
        requireView().findViewById<SwitchCompat>(R.id.ckMudouSe).isChecked = cadastroDomiciliar.vstdmcFamMudouseQuatro == true
        requireView().findViewById<TextInputEditText>(R.id.edProntuario).setText(cadastroDomiciliar.vstdmcFamProntuarioQuatro)

    }

    fun createAdapterRendaFamiliar() {
        var spRendaFamiliar = EnumRendaFamiliar.values()
        // ArrayAdapter shows each enum constant by its toString. The item click handler casts the
        // chosen item back to EnumRendaFamiliar.
        val adaptador = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, spRendaFamiliar)
        requireView().findViewById<MaterialBetterSpinner>(R.id.spRendaFamiliar).setAdapter(adaptador)
    }

    override fun initListeners() {
        requireView().findViewById<ImageView>(R.id.btnCreate).setOnClickListener {
            // True when no members are loaded yet, either because the list is null or because it
            // is empty.
            val firstOfFamily = individualRegisterList?.isEmpty() ?: true
            val intent = Intent(this.context, RegIndividualActivity::class.java)
            intent.putExtra("CADASTRO_DOMICILIAR", this.cadastroDomiciliar)
            intent.putExtra("FAMILY_NUMBER", 4)
            intent.putExtra("FIRST_OF_FAMILY", firstOfFamily)
            intent.putExtra("JUST_CNS", false)
            startActivityForResult(intent, TSConstants.REQUEST_CADASTRO_INDIVIDUAL)
        }

        requireView().findViewById<EditText>(R.id.edDataResidencia).setOnClickListener {
            createDialogWithoutDateField().show()
        }

        requireView().findViewById<EditText>(R.id.edDataResidencia).addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Splits the text at its first slash into the month part and the year part. Empty
                // text is skipped. Both writers here, refreshViews and updateLabel, always put a
                // slash in, and substring relies on it being there.
                if(requireView().findViewById<EditText>(R.id.edDataResidencia).text.toString() != "") {
                    val value = requireView().findViewById<EditText>(R.id.edDataResidencia).text.toString()
                    cadastroDomiciliar.vstdmcFamMesResideQuatro = value.substring(0, value.indexOf("/"))
                    cadastroDomiciliar.vstdmcFamAnoResideQuatro = value.substring(value.indexOf("/") + 1, value.length)
                    updateCadastroDomiciliar(cadastroDomiciliar)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        requireView().findViewById<MaterialBetterSpinner>(R.id.spRendaFamiliar).setOnItemClickListener { p0, p1, p2, p3 ->
            val value = (requireView().findViewById<MaterialBetterSpinner>(R.id.spRendaFamiliar).adapter
                    .getItem(p2) as EnumRendaFamiliar).value
            updateCadastroRendaFamiliar(value)
        }
        requireView().findViewById<TextInputEditText>(R.id.edProntuario).addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The record is written and saved only when the text really differs, so setting
                // the same value again does not cause another save.
                if(cadastroDomiciliar.vstdmcFamProntuarioQuatro != requireView().findViewById<TextInputEditText>(R.id.edProntuario).text.toString()) {
                    cadastroDomiciliar.vstdmcFamProntuarioQuatro = requireView().findViewById<TextInputEditText>(R.id.edProntuario).text.toString()
                    updateCadastroDomiciliar(cadastroDomiciliar)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        // Applies the moved flag to the household and copies the switch state onto every loaded
        // member before saving the household.
        requireView().findViewById<SwitchCompat>(R.id.ckMudouSe).setOnCheckedChangeListener { buttonView, isChecked ->
            cadastroDomiciliar.vstdmcFamMudouseQuatro = isChecked
            cadastroDomiciliar.atualizadoLocalmente = true
            if (individualRegisterList != null) {
                individualRegisterList!!.forEach {
                    it.saidaCidadaoCadastroMUDANCA = requireView().findViewById<SwitchCompat>(R.id.ckMudouSe).isChecked
                    // A member whose status is 4 keeps it; any other status becomes 3.
                    if (it.status != 4) it.status = 3
                    it.atualizadoLocalmente = true
                    updateCadastroIndividual(it)
                }
                // adapter is non-null whenever the list is non-null, because showFamilyFours
                // assigns both together.
                adapter!!.updateData(individualRegisterList)
            }
            updateCadastroDomiciliar(cadastroDomiciliar)
        }

    }

    /**
     * Shared save path for household edits: stamp both date fields, recount residents, store the
     * coordinates if a fix exists, save, then broadcast.
     */
    private fun updateCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar){
        val defaultDate: String = Date().formatToServerDateTimeDefaults()
        cadastroDomiciliar.dataAtualizacao = defaultDate
        cadastroDomiciliar.vstdmcDataLancamento = defaultDate
        // The count comes from the presenter and is taken from the fragment's own household
        // reference, not from the parameter.
        cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(this.cadastroDomiciliar)
        val locationManager=requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Takes only the last known GPS fix; without location permission there is none. With no
        // fix, a toast is shown, the previous coordinates stay, and the save still happens.
        val location= locationManager.lastKnownGpsLocation()
        if(location == null){
            Toast.makeText(requireActivity(),"Falha ao detectar o Sinal do GPS",Toast.LENGTH_SHORT).show()
        } else {
            // Stored as "{lat,lon}" with seven decimals. The numbers are formatted with a dot as
            // the decimal separator, for example "{-23.5505200,-46.6333100}".
            this.cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", String.format(Locale.US, "%.7f", location.latitude), String.format(Locale.US, "%.7f", location.longitude))
        }
        presenter.saveCadastroDomiciliar(cadastroDomiciliar)
        val intent = Intent("msg")
        // Limiting the intent to this package means only receivers inside this app get the refresh
        // broadcast.
        intent.setPackage(requireActivity().packageName)
        intent.putExtra("message", "")
        requireActivity().sendBroadcast(intent)
    }

    /**
     * Same GPS handling as the household save, but the coordinates go into observacaoESUS. The
     * change date and the local-update flag are set whether or not a fix exists.
     */
    private fun updateCadastroIndividual(individualRegister: IndividualRegister){
        val defaultDate: String = Date().formatToServerDateTimeDefaults()
        val locationManager=requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location= locationManager.lastKnownGpsLocation()
        if(location == null){
            Toast.makeText(requireActivity(),"Falha ao detectar o Sinal do GPS",Toast.LENGTH_SHORT).show()
        } else {
            individualRegister.observacaoESUS = String.format("{%1\$s,%2\$s}", String.format(Locale.US, "%.7f", location.latitude), String.format(Locale.US, "%.7f", location.longitude))
        }
        individualRegister.dataUltimaAlteracaoESUS = defaultDate
        individualRegister.atualizadoLocalmente = true
        presenter.saveCadastroIndividual(individualRegister)
    }

    /**
     * Has two modes. An empty value only fills in the fallback flag; any other value clears all
     * eight flags and sets the one that matches.
     */
    private fun updateCadastroRendaFamiliar(value: String = "") {
        if(StringUtils.isNullOrEmpty(value)){
            // A null flag does not count as false, so the fallback is applied only when all eight
            // flags are false and none is null.
            if(cadastroDomiciliar.vstdmcFamUmQuartoQuatro== false
                    && cadastroDomiciliar.vstdmcFamMeioQuatro==false
                    && cadastroDomiciliar.vstdmcFamUmSalarioQuatro== false
                    && cadastroDomiciliar.vstdmcFamDoisSalariosQuatro== false
                    && cadastroDomiciliar.vstdmcFamTresSalariosQuatro==false
                    && cadastroDomiciliar.vstdmcFamQuatroSalariosQuatro== false
                    && cadastroDomiciliar.vstdmcFamMaisdeQuatroQuatro== false
                    && cadastroDomiciliar.vstdmcFamNaoSeAplicaQuatro== false ) {
                cadastroDomiciliar.vstdmcFamNaoSeAplicaQuatro = true
                updateCadastroDomiciliar(cadastroDomiciliar)
            }
        } else {
            cadastroDomiciliar.vstdmcFamUmQuartoQuatro= false
            cadastroDomiciliar.vstdmcFamMeioQuatro=false
            cadastroDomiciliar.vstdmcFamUmSalarioQuatro= false
            cadastroDomiciliar.vstdmcFamDoisSalariosQuatro= false
            cadastroDomiciliar.vstdmcFamTresSalariosQuatro=false
            cadastroDomiciliar.vstdmcFamQuatroSalariosQuatro= false
            cadastroDomiciliar.vstdmcFamMaisdeQuatroQuatro= false
            cadastroDomiciliar.vstdmcFamNaoSeAplicaQuatro= false
            // A value that matches none of the seven branches leaves all eight flags false. The
            // saved record then has no income flag set.
            when(value) {
                EnumRendaFamiliar.UM_QUARTO_SALARIO.value -> cadastroDomiciliar.vstdmcFamUmQuartoQuatro= true
                EnumRendaFamiliar.MEIO_SALARIO.value -> cadastroDomiciliar.vstdmcFamMeioQuatro=true
                EnumRendaFamiliar.UM_SALARIO.value -> cadastroDomiciliar.vstdmcFamUmSalarioQuatro= true
                EnumRendaFamiliar.DOIS_SALARIOS.value -> cadastroDomiciliar.vstdmcFamDoisSalariosQuatro= true
                EnumRendaFamiliar.TRES_SALARIOS.value -> cadastroDomiciliar.vstdmcFamTresSalariosQuatro=true
                EnumRendaFamiliar.QUATROS_SALARIOS.value -> cadastroDomiciliar.vstdmcFamQuatroSalariosQuatro= true
                EnumRendaFamiliar.MAIS_QUATRO_SALARIOS.value -> cadastroDomiciliar.vstdmcFamMaisdeQuatroQuatro= true
            }
            updateCadastroDomiciliar(cadastroDomiciliar)
        }
    }

    /**
     * Read from the host activity on every access, so all edits change the activity's object
     * directly. Reading it while the fragment is detached makes the cast throw.
     */
    val cadastroDomiciliar : CadastroDomiciliar
        get() = (activity as HouseTabsActivity).cadastroDomiciliar

    /**
     * Starts at the current time and keeps the last picked month, so the dialog opens on the
     * previous choice next time.
     */
    var myCalendar = Calendar.getInstance()
    /**
     * The day is set to 1 before the month changes so the date cannot roll over. For example, with
     * day 31 and April picked, April 31 would become May 1.
     */
    var onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        myCalendar[Calendar.DAY_OF_MONTH] = 1
        myCalendar[Calendar.YEAR] = year
        myCalendar[Calendar.MONTH] = month
        updateLabel()
    }

    // Month/year picker: hides the day spinner of the platform DatePicker via reflection
    private fun createDialogWithoutDateField(): DatePickerDialog {
        // Opens on the year, month and day held in myCalendar.
        val dpd = DatePickerDialog(requireContext(), onDateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH))
        try {
            // Looks through the dialog's own declared fields for a DatePicker named mDatePicker,
            // then through that field type's declared fields for mDaySpinner, and hides that
            // spinner. If either field is missing, nothing is hidden. Any exception is caught, and
            // the dialog is returned with the day spinner still showing.
            val datePickerDialogFields: Array<Field> = dpd.javaClass.declaredFields
            for (datePickerDialogField in datePickerDialogFields) {
                if (datePickerDialogField.name == "mDatePicker") {
                    datePickerDialogField.isAccessible = true
                    val datePicker = datePickerDialogField[dpd] as DatePicker
                    val datePickerFields: Array<Field> = datePickerDialogField.type.declaredFields
                    for (datePickerField in datePickerFields) {
                        // Logs the name of every DatePicker field that is checked.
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

    private fun updateLabel() {
        val myFormat = "MM/yyyy"

        // The month is zero-based in Calendar but two-digit and one-based in the output, so month
        // index 2 becomes "03" before the slash and year. Setting this text fires the field's
        // watcher, which stores and saves the value.
        val sdf = SimpleDateFormat(myFormat, Locale("pt", "BR"))

        requireView().findViewById<EditText>(R.id.edDataResidencia).setText(sdf.format(myCalendar.time))
    }

    /**
     * Runs from every onResume, so the list is reloaded after a member screen closes. With no
     * responsible CNS nothing happens here: the list, the adapter and the family-visit button keep
     * whatever state they had.
     */
    override fun showFamilyFours() {
        if(this.cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != null) {
            individualRegisterList = presenter.readFamilyFoursFromDB(cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro!!)
            // IdentifyVisita marks the list in place and returns the same object, so the click
            // handlers' positions index the same data the adapter shows.
            adapter = FamilyMembersAdapter(activity, IdentifyVisita(individualRegisterList))
            adapter!!.setOnItemClickListener(object : FamilyMembersAdapter.OnItemClickListener {
                override fun onItemClickInfo(itemView: View, position: Int) {
                    val intendReg = Intent(context, RegIndividualActivity::class.java)
                    intendReg.putExtra("FAMILY_NUMBER", 4)
                    intendReg.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    intendReg.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position])
                    startActivityForResult(intendReg, TSConstants.REQUEST_CADASTRO_INDIVIDUAL)
                }

                override fun onClickVisitar(itemView: View, position: Int) {
                    val intentVisits = Intent(context, VisitsActivity::class.java)
                    intentVisits.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position])
                    intentVisits.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    intentVisits.putExtra("TIPO_VISITA", "INDIVIDUAL")
                    intentVisits.putExtra("NUMERO_PRONTUARIO", cadastroDomiciliar.vstdmcFamProntuarioQuatro)
                    startActivity(intentVisits)
                }

                // Puts the text on the clipboard labelled "CNS" and confirms with a toast. A null
                // CNS is passed through as it is.
                private fun copyToClipboard(text: String?){
                    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("CNS", text)
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(requireContext(), "CNS copiado para área de transferência",Toast.LENGTH_SHORT).show()
                }

                override fun onClickCNS(itemView: View, position: Int) {
                    val individual = individualRegisterList!![position]
                    copyToClipboard(individual.cnsCartaoESUS)
                }
            })

            requireView().findViewById<Button>(R.id.btVisitarFamilia).setOnClickListener {
                // This listener is set only after the CNS was found, so the else branch runs only
                // if the CNS is cleared later. findResponsavel may return null, and then the extra
                // is null.
                if(this.cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != null){
                    val intent = Intent(context, VisitsActivity::class.java)
                    intent.putExtra("CADASTRO_DOMICILIAR",cadastroDomiciliar)
                    intent.putExtra("TIPO_VISITA","FAMILIAR")
                    intent.putExtra("CADASTRO_INDIVIDUAL",individualRegisterList!!.findResponsavel())
                    intent.putExtra("NUMERO_PRONTUARIO", cadastroDomiciliar.vstdmcFamProntuarioQuatro)
                    startActivity(intent)
                } else {
                    AlertUtils.showError(activity,"Não é possível visitar uma família que ainda não possui nenhum indivíduo cadastrada." )
                }
            }

            fragment_family__recyclerview!!.adapter = adapter
            // Shows the empty-state text when the adapter has no items and the list when it has at
            // least one.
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
     * The first member marked as family head, or null when none is marked.
     */
    private fun List<IndividualRegister>.findResponsavel(): IndividualRegister?{
        return this.firstOrNull { it.responsavelFamiliarSIM }
    }

    /**
     * The OK button only dismisses the dialog.
     */
    override fun showErrorAndReturn(message: String) {
        MaterialDialog.Builder(requireContext())
                .title(getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText(getString(R.string.label_ok))
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, action ->
                    dialog.dismiss()
                })
                .build()
                .show()
    }

    override fun showError(message: String){
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }



    /**
     * Only the request code and the returned register matter; resultCode is ignored. With no
     * register extra nothing is saved.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == TSConstants.REQUEST_CADASTRO_INDIVIDUAL) {
            val defaultDate: String = Date().formatToServerDateTimeDefaults()
            val individualRegister =   data?.extras?.getParcelable<IndividualRegister>("CADASTRO_INDIVIDUAL")
            if(individualRegister != null && individualRegister.responsavelFamiliarSIM) {
                // The household is re-saved only when the head has status 4 or when the
                // household's stored CNS or birth date differs from the returned head's.
                if(individualRegister.status == 4
                        || cadastroDomiciliar.vstdmcFamDataNascQuatro != individualRegister.dataNascESUS
                        || cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != individualRegister.cnsCartaoESUS) {
                        cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro = individualRegister.cnsCartaoESUS
                        cadastroDomiciliar.vstdmcFamDataNascQuatro = individualRegister.dataNascESUS
                        // The resident count is taken after the head's CNS is written, so the
                        // presenter sees the new head.
                        cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(this.cadastroDomiciliar)
                        cadastroDomiciliar.dataAtualizacao = defaultDate
                        cadastroDomiciliar.vstdmcDataLancamento = defaultDate
                        val locationManager=requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        val location= locationManager.lastKnownGpsLocation()
                        if(location == null){
                            Toast.makeText(requireActivity(),"Falha ao detectar o Sinal do GPS",Toast.LENGTH_SHORT).show()
                        } else {
                            cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", String.format(Locale.US, "%.7f", location.latitude), String.format(Locale.US, "%.7f", location.longitude))
                        }
                        presenter.saveCadastroDomiciliar(cadastroDomiciliar)
                        val intent = Intent("msg")
                        intent.setPackage(requireActivity().packageName)
                        intent.putExtra("message", "")
                        requireActivity().sendBroadcast(intent)
                }
            } else if(individualRegister != null && individualRegister.responsavelFamiliarNAO){
                // A non-head member takes the household's head CNS and birth date before being
                // saved.
                individualRegister.cartaoSUSResponsavel = cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro
                individualRegister.dataNascResponsavel = cadastroDomiciliar.vstdmcFamDataNascQuatro
                presenter.saveCadastroIndividual(individualRegister)
                // Only status 4 also triggers a household save, with the same stamping, GPS and
                // broadcast steps as updateCadastroDomiciliar.
                if(individualRegister.status == 4) {
                    cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(this.cadastroDomiciliar)
                    cadastroDomiciliar.dataAtualizacao = defaultDate
                    cadastroDomiciliar.vstdmcDataLancamento = defaultDate
                    val locationManager=requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val location= locationManager.lastKnownGpsLocation()
                    if(location == null){
                        Toast.makeText(requireActivity(),"Falha ao detectar o Sinal do GPS",Toast.LENGTH_SHORT).show()
                    } else {
                        cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", String.format(Locale.US, "%.7f", location.latitude), String.format(Locale.US, "%.7f", location.longitude))
                    }
                    presenter.saveCadastroDomiciliar(cadastroDomiciliar)
                    val intent = Intent("msg")
                    intent.setPackage(requireActivity().packageName)
                    intent.putExtra("message", "")
                    requireActivity().sendBroadcast(intent)
                }
            }

        }
    }




    override fun onResume() {
        super.onResume()
        showFamilyFours()
        // The list is reloaded first, and then the family visit count for the current month is
        // checked. The !! requires the presenter to return a list. The "Visitado" label is set
        // here but never reset here.
        if(presenter.loadVisitedFamily(mes,ano, cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro, true)!!.size > 0){
            requireView().findViewById<Button>(R.id.btVisitarFamilia).text = "Visitado"
        }
    }

    /**
     * Sets visitado on each member by querying that member's visits for the stored month and year
     * by name, so there is one query per member. A null list is returned unchanged.
     */
    private fun IdentifyVisita(individuals: List<IndividualRegister>?): List<IndividualRegister>? {
        individuals?.forEach{ it.visitado = presenter.readVisitedFromDB(mes,ano, it.nomeESUS, true)!!.size > 0}
        return individuals
    }
}
