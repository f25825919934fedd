/*
 * A screen that shows and edits the second family of a household register held by the host
 * HouseTabsActivity, with its residence month and year, income bracket, moved-out flag, record
 * number and member list. injectComponents builds the Dagger graph from the host's component and
 * fills presenter; initComponent attaches the view and finds the list widgets; initData fills the
 * income dropdown and copies stored values into the widgets; initListeners writes each widget
 * change back. Every household change goes through updateCadastroDomiciliar, which stamps dates,
 * recounts residents, stores the last GPS fix as text, saves through the presenter and broadcasts
 * "msg". onResume reloads the members by the responsible person's CNS, and onActivityResult copies
 * an edited member back into the household.
 */
package br.com.welsario.fragments.housetabs.familytwo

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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.welsario.R
import br.com.welsario.activities.visits.VisitsActivity
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.adapter.FamilyMembersAdapter
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity
import br.com.welsario.fragments.housetabs.familytwo.di.DaggerFamilyTwoReportComponentt
import br.com.welsario.fragments.housetabs.familytwo.di.FamilyTwoReportModule
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita
import br.com.welsario.model.enums.EnumRendaFamiliar
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.StringUtils
import br.com.welsario.utils.extensions.formatToServerDateTimeDefaults
import br.com.welsario.utils.TSConstants
import br.com.welsario.utils.extensions.lastKnownGpsLocation

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import kotlinx.android.synthetic.main.fragment_family.*

import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * The Parcelable models are passed between screens as intent extras, and the household object is
 * never stored here: each access reads it again from the host activity.
 */
class FamilyTwoReportFragment : BaseFragment(), FamilyTwoReportView {

    /**
     * Filled by injectComponents; because it is lateinit, any use before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: FamilyTwoReportPresenter

    /**
     * These three views are looked up in initComponent and stay null until then; later code
     * dereferences them with !!.
     */
    private var fragment_family__textview_nodata: TextView? = null
    private var fragment_family__recyclerview: RecyclerView? = null
    private var fragment_family__main_container: View? = null
    /**
     * Two-digit month of when the fragment was created, such as "03"; it is fixed for the
     * fragment's life, so visits are queried for that month, not the month of each onResume.
     */
    private val mes: String =  SimpleDateFormat("MM").format(Date())
    /**
     * Four-digit year taken at creation, such as "2021", paired with mes in every visit query.
     */
    private val ano: String =  SimpleDateFormat("yyyy").format(Date())

    /**
     * Rebuilt on every showFamilyTwos call and assigned in the same block as
     * individualRegisterList, so it is non-null whenever that list is non-null.
     */
    private var adapter: FamilyMembersAdapter? = null
    /**
     * The same list instance is given to the adapter, since IdentifyVisita returns its argument,
     * so click positions index straight into it.
     */
    private var individualRegisterList: List<IndividualRegister>? = null

    companion object {

        val TAG = FamilyTwoReportFragment::class.java.simpleName

        /**
         * Takes no arguments; all data comes from the host activity.
         */
        @JvmStatic
        fun newInstance(): FamilyTwoReportFragment {
            return FamilyTwoReportFragment()
        }
    }

    override fun injectComponents() {
        // Casts the host to HouseTabsActivity; any other host makes this throw ClassCastException.
        DaggerFamilyTwoReportComponentt
                .builder()
                .houseTabsComponent((activity as HouseTabsActivity).component)
                .familyTwoReportModule(FamilyTwoReportModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_family)
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponentts")

        // Paired with detachView in onDestroyView.
        presenter.attachView(this)

        fragment_family__main_container = view?.findViewById(R.id.fragment_family__main_container)
        fragment_family__textview_nodata = view?.findViewById(R.id.fragment_family__textview_nodata)
        fragment_family__recyclerview = view?.findViewById(R.id.fragment_family__recyclerview)

        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        fragment_family__recyclerview!!.layoutManager = manager
    }

    /**
     * The dropdown adapter is set before refreshViews writes the dropdown's text.
     */
    override fun initData() {
        createAdapterRendaFamiliar()
        refreshViews()
    }


    /**
     * Copies stored values into the widgets; the residence date is shown only when both month and
     * year are present, for example "05" and "2021" give "05/2021".
     */
    private fun refreshViews() {


        if (cadastroDomiciliar.vstdmcFamMesResideDois != null && cadastroDomiciliar.vstdmcFamAnoResideDois != null) {
            edDataResidencia.setText(cadastroDomiciliar.vstdmcFamMesResideDois + "/" + cadastroDomiciliar.vstdmcFamAnoResideDois)
        }

        // The false argument writes the text without starting the dropdown's filtering.
        spRendaFamiliar.setText(cadastroDomiciliar.getCDRendaFamiliaDois(cadastroDomiciliar), false)
        // Called with the default "", so it takes the empty branch: if every one of the eight
        // income flags equals false, "not applicable" is set and the household is saved.
        updateCadastroRendaFamiliar()

        // A null stored value shows as unchecked.
        ckMudouSe.isChecked = cadastroDomiciliar.vstdmcFamMudouseDois ?: false

        edProntuario.setText(cadastroDomiciliar.vstdmcFamProntuarioDois)

    }


    /**
     * Offers every EnumRendaFamiliar constant, displayed by ArrayAdapter through toString;
     * context!! throws if the fragment is detached.
     */
    fun createAdapterRendaFamiliar() {

        val adapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, EnumRendaFamiliar.values())
        spRendaFamiliar.setAdapter(adapter)
    }

    override fun initListeners() {
        // Checking or unchecking copies the new state to every loaded member, saves each one and
        // refreshes the list, then saves the household.
        ckMudouSe.setOnCheckedChangeListener { _, checked ->
            cadastroDomiciliar.vstdmcFamMudouseDois = checked
            cadastroDomiciliar.atualizadoLocalmente = true

            if(individualRegisterList != null){
                for(individualRegister in individualRegisterList!!){
                    individualRegister.saidaCidadaoCadastroMUDANCA = ckMudouSe.isChecked
                    // Status 4 is kept; any other value, null included, becomes 3.
                    if (individualRegister.status != 4) individualRegister.status = 3
                    individualRegister.atualizadoLocalmente = true
                    updateCadastroIndividual(individualRegister)
                }
                // Safe to dereference here, because adapter is assigned together with a non-null
                // list in showFamilyTwos.
                adapter!!.updateData(individualRegisterList)
            }

            updateCadastroDomiciliar(cadastroDomiciliar)
        }

        // Opens the individual registration for a new member of family 2.
        btnCreate.setOnClickListener {

            // True when no members are loaded or the list is empty, and sent as FIRST_OF_FAMILY.
            var vazia = individualRegisterList?.isEmpty() ?: true
            val intent = Intent(context, RegIndividualActivity::class.java)
            intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
            intent.putExtra("FAMILY_NUMBER", 2)
            intent.putExtra("FIRST_OF_FAMILY", vazia)
            intent.putExtra("JUST_CNS", false)
            // The same request code is matched in onActivityResult.
            startActivityForResult(intent, TSConstants.REQUEST_CADASTRO_INDIVIDUAL)
        }

        edDataResidencia.setOnClickListener {
            // Opens a month and year picker; the chosen value reaches the field through
            // updateLabel.
            createDialogWithoutDateField().show()
        }



        // The position is read from the adapter now attached to the field, and the enum's value
        // string selects the flag in the non-empty branch of updateCadastroRendaFamiliar.
        spRendaFamiliar.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val rendaFamiliar = (spRendaFamiliar.adapter as ArrayAdapter<EnumRendaFamiliar>).getItem(position)!!.value
            updateCadastroRendaFamiliar(rendaFamiliar)
        }


        edDataResidencia.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Text is "MM/yyyy": month before the slash, year after it
                if (edDataResidencia.text.toString() != "") {
                    // The text must contain "/", which holds for text set by updateLabel and
                    // refreshViews; for "05/2021" month is "05" and year is "2021". Empty text is
                    // skipped and nothing is saved.
                    cadastroDomiciliar.setVstdmcFamMesResideDois(edDataResidencia.text.toString().substring(0, edDataResidencia.text.toString().indexOf("/")))
                    cadastroDomiciliar.setVstdmcFamAnoResideDois(edDataResidencia.text.toString().substring(edDataResidencia.text.toString().indexOf("/") + 1, edDataResidencia.text.toString().length))

                    updateCadastroDomiciliar(cadastroDomiciliar)
                }
            }
        })

        edProntuario.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Saves only when the text differs from the stored value, so writing the stored
                // value back does not save again; a null stored value differs from any text,
                // including "".
                if (cadastroDomiciliar.vstdmcFamProntuarioDois != edProntuario.text.toString()) {
                    cadastroDomiciliar.vstdmcFamProntuarioDois = edProntuario?.text.toString()
                    updateCadastroDomiciliar(cadastroDomiciliar)
                }
            }
        })
    }

    /**
     * Both date fields get the same timestamp and the resident count comes from the presenter.
     * Without a GPS fix only a toast is shown and the previous coordinate text stays. The save and
     * the broadcast run either way.
     */
    private fun updateCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar) {
        val currentDate = formatToServerDateTimeDefaults(Date())
        cadastroDomiciliar.dataAtualizacao = currentDate
        cadastroDomiciliar.vstdmcDataLancamento = currentDate
        cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(this.cadastroDomiciliar)

        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val currentLocation = locationManager.lastKnownGpsLocation()
        if (currentLocation == null) {
            Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
        } else {
            // Locale.US keeps a dot as the decimal separator; the stored text is "{lat,lon}" with
            // seven decimals, e.g. {-23.5505200,-46.6333000}.
            val latitude = String.format(Locale.US, "%.7f", currentLocation.latitude)
            val longitude = String.format(Locale.US, "%.7f", currentLocation.longitude)

            this.cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", latitude, longitude)
        }

        presenter.saveCadastroDomiciliar(cadastroDomiciliar)

        val intent = Intent("msg")
        // The broadcast is limited to this app's package and carries an empty message.
        intent.setPackage(requireActivity().packageName)
        intent.putExtra("message", "")
        requireActivity().sendBroadcast(intent)
    }

    /**
     * Stamps one member with the current date and, when a GPS fix exists, the "{lat,lon}" text in
     * observacaoESUS, then marks it changed locally and saves it. It is called for each member
     * when the moved-out box changes.
     */
    private fun updateCadastroIndividual(individualRegister: IndividualRegister) {
        val currentDate = formatToServerDateTimeDefaults(Date())

        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val currentLocation = locationManager.lastKnownGpsLocation()
        if (currentLocation == null) {
            Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
        } else {
            val latitude = String.format(Locale.US, "%.7f", currentLocation.latitude)
            val longitude = String.format(Locale.US, "%.7f", currentLocation.longitude)
            individualRegister.observacaoESUS = String.format("{%1\$s,%2\$s}", latitude, longitude)
        }

        individualRegister.dataUltimaAlteracaoESUS = currentDate
        individualRegister.atualizadoLocalmente = true
        presenter.saveCadastroIndividual(individualRegister)
    }

    /**
     * The default "" stands for no selection. A non-empty value clears all eight flags and sets at
     * most one; for UM_SALARIO.value only vstdmcFamUmSalarioDois ends true. A value matching no
     * constant leaves all eight false and still saves.
     */
    private fun updateCadastroRendaFamiliar(rendaFamiliar: String? = "") {

        if (StringUtils.isNullOrEmpty(rendaFamiliar)) {
            // Each flag is compared with == false, so the default is applied only when all eight
            // equal false.
            if (cadastroDomiciliar.vstdmcFamUmQuartoDois == false && cadastroDomiciliar.vstdmcFamMeioDois == false && cadastroDomiciliar.vstdmcFamUmSalarioDois == false && cadastroDomiciliar.vstdmcFamDoisSalariosDois == false && cadastroDomiciliar.vstdmcFamTresSalariosDois == false && cadastroDomiciliar.vstdmcFamQuatroSalariosDois == false && cadastroDomiciliar.vstdmcFamMaisdeQuatroDois == false && cadastroDomiciliar.vstdmcFamNaoSeAplicaDois == false) {
                cadastroDomiciliar.vstdmcFamNaoSeAplicaDois = true
                updateCadastroDomiciliar(cadastroDomiciliar)
            }
        } else {
            cadastroDomiciliar.vstdmcFamUmQuartoDois = false
            cadastroDomiciliar.vstdmcFamMeioDois = false
            cadastroDomiciliar.vstdmcFamUmSalarioDois = false
            cadastroDomiciliar.vstdmcFamDoisSalariosDois = false
            cadastroDomiciliar.vstdmcFamTresSalariosDois = false
            cadastroDomiciliar.vstdmcFamQuatroSalariosDois = false
            cadastroDomiciliar.vstdmcFamMaisdeQuatroDois = false
            cadastroDomiciliar.vstdmcFamNaoSeAplicaDois = false

            if (rendaFamiliar == EnumRendaFamiliar.UM_QUARTO_SALARIO.value) {
                cadastroDomiciliar.vstdmcFamUmQuartoDois = true
            } else if (rendaFamiliar == EnumRendaFamiliar.MEIO_SALARIO.value) {
                cadastroDomiciliar.vstdmcFamMeioDois = true
            } else if (rendaFamiliar == EnumRendaFamiliar.UM_SALARIO.value) {
                cadastroDomiciliar.vstdmcFamUmSalarioDois = true
            } else if (rendaFamiliar == EnumRendaFamiliar.DOIS_SALARIOS.value) {
                cadastroDomiciliar.vstdmcFamDoisSalariosDois = true
            } else if (rendaFamiliar == EnumRendaFamiliar.TRES_SALARIOS.value) {
                cadastroDomiciliar.vstdmcFamTresSalariosDois = true
            } else if (rendaFamiliar == EnumRendaFamiliar.QUATROS_SALARIOS.value) {
                cadastroDomiciliar.vstdmcFamQuatroSalariosDois = true
            } else if (rendaFamiliar == EnumRendaFamiliar.MAIS_QUATRO_SALARIOS.value) {
                cadastroDomiciliar.vstdmcFamMaisdeQuatroDois = true
            }

            updateCadastroDomiciliar(cadastroDomiciliar)
        }
    }

    /**
     * Formats the picked month as "MM/yyyy", for example March 2021 gives "03/2021". Setting the
     * text starts afterTextChanged, which parses and saves it.
     */
    private fun updateLabel() {
        val myFormat = "MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale("pt", "BR"))

        edDataResidencia.setText(sdf.format(myCalendar.time))
    }

    /**
     * Holds the last picked month; it starts at the current date, and the picker opens on it.
     */
    var myCalendar = Calendar.getInstance()

    var onDateSetListener: DatePickerDialog.OnDateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                // Only month and year are kept; the day is ignored
                myCalendar[Calendar.DAY_OF_MONTH] = 1
                // The day is set to 1 before year and month, so moving from the 31st to a shorter
                // month does not roll over; monthOfYear is zero-based, so 2 is shown as "03".
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                updateLabel()
            }

    /**
     * Does nothing when the responsible person's CNS is null, so the list, the no-data text and
     * the family visit button keep their earlier state.
     */
    override fun showFamilyTwos() {
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelDois != null) {
            individualRegisterList = presenter.readFamilyTwosFromDB(cadastroDomiciliar.vstdmcFamCNSResponsavelDois!!)
            // IdentifyVisita sets each member's visited flag before the adapter receives the list.
            adapter = FamilyMembersAdapter(activity, IdentifyVisita(individualRegisterList))
            adapter!!.setOnItemClickListener(object : FamilyMembersAdapter.OnItemClickListener {
                // Opens the member for editing; the result comes back to onActivityResult under
                // the same request code.
                override fun onItemClickInfo(view: View, position: Int) {
                    val intent = Intent(context, RegIndividualActivity::class.java)
                    intent.putExtra("FAMILY_NUMBER", 2)
                    intent.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position])
                    intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    startActivityForResult(intent, TSConstants.REQUEST_CADASTRO_INDIVIDUAL)
                }

                // Starts an individual visit for the tapped member with the family's record
                // number; no result is awaited.
                override fun onClickVisitar(view: View, position: Int) {
                    val intent = Intent(context, VisitsActivity::class.java)
                    intent.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position])
                    intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    intent.putExtra("TIPO_VISITA", "INDIVIDUAL")
                    intent.putExtra("NUMERO_PRONTUARIO",
                        cadastroDomiciliar.vstdmcFamProntuarioDois)
                    startActivity(intent)
                }

                // Copies the member's CNS as plain text to the clipboard.
                override fun onClickCNS(view: View, position: Int) {
                    val individualRegister = individualRegisterList!![position]
                    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("CNS", individualRegister.cnsCartaoESUS)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(requireContext(), "CNS copiado para área de transferência", Toast.LENGTH_SHORT).show()
                }
            })

            // The listener is set only once a responsible CNS exists; the inner check reads the
            // CNS again at click time. findResponsavel may pass null when no member is flagged as
            // responsible.
            btVisitarFamilia.setOnClickListener {
                if (cadastroDomiciliar.vstdmcFamCNSResponsavelDois != null) {
                    val intent = Intent(context, VisitsActivity::class.java)
                    intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    intent.putExtra("TIPO_VISITA", "FAMILIAR")
                    intent.putExtra("CADASTRO_INDIVIDUAL", findResponsavel(individualRegisterList!!))
                    intent.putExtra("NUMERO_PRONTUARIO",
                        cadastroDomiciliar.vstdmcFamProntuarioDois)
                    startActivity(intent)
                } else {
                    AlertUtils.showError(activity, "Não é possível visitar uma família que ainda não possui nenhum indivíduo cadastrada.")
                }
            }

            fragment_family__recyclerview!!.adapter = adapter

            // Shows the list when the adapter has at least one item, otherwise the no-data text.
            if (adapter?.itemCount ?: 0 > 0) {
                fragment_family__textview_nodata!!.visibility = View.GONE
                fragment_family__recyclerview!!.visibility = View.VISIBLE
            } else {
                fragment_family__textview_nodata!!.visibility = View.VISIBLE
                fragment_family__recyclerview!!.visibility = View.GONE
            }
        }
    }


    /**
     * The OK button only dismisses the dialog; no other action follows.
     */
    override fun showErrorAndReturn(message: String) {
        MaterialDialog.Builder(context!!)
            .title(getString(R.string.app_name))
            .content(message)
            .theme(Theme.LIGHT)
            .positiveText(getString(R.string.label_ok))
            .onPositive { dialog, which ->
                dialog.dismiss()
            }.build()
            .show()
    }

    /**
     * Returns the first member with responsavelFamiliarSIM set, or null for an empty list or when
     * no member has it.
     */
    private fun findResponsavel(individualRegisterList: List<IndividualRegister>): IndividualRegister? {
        for (individualRegister in individualRegisterList) {
            if (individualRegister.responsavelFamiliarSIM) {
                return individualRegister
            }
        }
        return null
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Paired with attachView in initComponent.
        presenter.detachView()
    }

    /**
     * Only the request code is checked, not resultCode, and a missing extra gives null and changes
     * nothing. A returned responsible member updates the household's CNS and birth date; any other
     * member is linked to the household's responsible person and saved.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == TSConstants.REQUEST_CADASTRO_INDIVIDUAL) {
            // This local shadows the property, while the coordinate write below goes through
            // this.cadastroDomiciliar.
            val cadastroDomiciliar = cadastroDomiciliar
            val currentDate = formatToServerDateTimeDefaults(Date())
            val individualRegister =
                data?.extras?.getParcelable<IndividualRegister>("CADASTRO_INDIVIDUAL")
            if (individualRegister != null && individualRegister.responsavelFamiliarSIM) {
                // && binds tighter than ||, so this reads (status is 4) or birth date differs or
                // CNS differs; for example an unchanged responsible person with status 3 skips the
                // update.
                if (individualRegister.status != null && individualRegister.status == 4 || cadastroDomiciliar.vstdmcFamDataNascDois != individualRegister.dataNascESUS || cadastroDomiciliar.vstdmcFamCNSResponsavelDois != individualRegister.cnsCartaoESUS) {

                    cadastroDomiciliar.vstdmcFamCNSResponsavelDois = individualRegister.cnsCartaoESUS
                    cadastroDomiciliar.vstdmcFamDataNascDois = individualRegister.dataNascESUS


                    cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(this.cadastroDomiciliar)
                    cadastroDomiciliar.dataAtualizacao = currentDate
                    cadastroDomiciliar.vstdmcDataLancamento = currentDate

                    val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    val currentLocation = locationManager.lastKnownGpsLocation()
                    if (currentLocation == null) {
                        Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
                    }
                    else {

                        val latitude = String.format(Locale.US, "%.7f", currentLocation.latitude)
                        val longitude = String.format(Locale.US, "%.7f", currentLocation.longitude)

                        this.cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", latitude, longitude)
                    }

                    presenter.saveCadastroDomiciliar(cadastroDomiciliar)

                    val intent = Intent("msg")
                    intent.setPackage(requireActivity().packageName)
                    intent.putExtra("message", "")
                    requireActivity().sendBroadcast(intent)
                }
            } else if (individualRegister != null && individualRegister.responsavelFamiliarNAO) {
                // The member always receives the household's current responsible CNS and birth
                // date before being saved.
                individualRegister.cartaoSUSResponsavel = this.cadastroDomiciliar.vstdmcFamCNSResponsavelDois
                individualRegister.dataNascResponsavel = this.cadastroDomiciliar.vstdmcFamDataNascDois
                presenter.saveCadastroIndividual(individualRegister)
                // Only status 4 makes the household restamp its resident count, dates and
                // coordinates and save.
                if (individualRegister.status != null && individualRegister.status == 4) {
                    this.cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(this.cadastroDomiciliar)
                    this.cadastroDomiciliar.dataAtualizacao = currentDate
                    this.cadastroDomiciliar.vstdmcDataLancamento = currentDate

                    val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    val currentLocation = locationManager.lastKnownGpsLocation()
                    if (currentLocation == null) {
                        Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
                    } else {

                        val latitude = String.format(Locale.US, "%.7f", currentLocation.latitude)
                        val longitude = String.format(Locale.US, "%.7f", currentLocation.longitude)

                        this.cadastroDomiciliar.vstdmcUserUltimaAlteracao =
                            String.format("{%1\$s,%2\$s}", latitude, longitude)
                    }
                    presenter.saveCadastroDomiciliar(this.cadastroDomiciliar)

                    val intent = Intent("msg")
                    intent.setPackage(requireActivity().packageName)
                    intent.putExtra("message", "")
                    requireActivity().sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * Reloads members on each resume, so changes made in the registration screen appear; then
     * marks the family button "Visitado" when a family visit exists for mes and ano. The !! throws
     * if the presenter returns null.
     */
    override fun onResume() {
        super.onResume()

        showFamilyTwos()
        val visitas = presenter.loadVisitedFamily(mes, ano, cadastroDomiciliar.vstdmcFamCNSResponsavelDois, true)!!
        if(visitas.size > 0) {
            btVisitarFamilia.text = "Visitado"

        }
    }

    /**
     * The household register held by the host [HouseTabsActivity].
     */
    val cadastroDomiciliar: CadastroDomiciliar
        get() = (activity as HouseTabsActivity).cadastroDomiciliar

    /**
     * The dialog opens on myCalendar's year, month and day and reports the choice to
     * onDateSetListener.
     */
    private fun createDialogWithoutDateField(): DatePickerDialog {

        val builder = DatePickerDialog(context!!, onDateSetListener, myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH])

        // Hides the day spinner of the dialog's DatePicker through reflection
        try {
            // getDeclaredFields lists only fields declared on the dialog's runtime class; if no
            // field is named "mDatePicker" or "mDaySpinner", the day spinner stays visible. Any
            // exception is ignored and the dialog is still returned.
            val dialogFields: Array<Field> = builder.javaClass.getDeclaredFields()
            for (datePickerDialogField in dialogFields) {
                if (datePickerDialogField.name == "mDatePicker") {
                    datePickerDialogField.isAccessible = true
                    val datePicker = datePickerDialogField[builder] as DatePicker
                    val datePickerClass = datePickerDialogField.type
                    val dpFields: Array<Field> = datePickerClass.getDeclaredFields()
                    for (field in dpFields) {
                        // Logs every field name of the picker class under the tag "test".
                        Log.i("test", field.name)
                        if ("mDaySpinner" == field.name) {
                            field.isAccessible = true
                            val dayPicker = field[datePicker] as View
                            dayPicker.visibility = View.GONE
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }
        return builder
    }

    /**
     * For each member it queries visits for mes and ano by the member's nomeESUS and sets visitado
     * from whether any exist. It returns the same list instance, or null for null; the !! throws
     * if the presenter returns null.
     */
    private fun IdentifyVisita(individualRegisterList: List<IndividualRegister>?): List<IndividualRegister>? {

        if (individualRegisterList != null) {
            for (individualRegister in individualRegisterList) {
                val cadIndiv = individualRegister.nomeESUS
                val nomeVis = cadIndiv
                val visitas: List<Visita> = presenter.readVisitedFromDB(mes, ano, nomeVis, true)!!
                if (visitas.size > 0) {
                    individualRegister.visitado = true
                } else {
                    individualRegister.visitado = false
                }
            }


            return individualRegisterList
        }
        return null
    }
}
