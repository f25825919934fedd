/*
 * Edits and shows the first family of a household record held by the host HouseTabsActivity, and
 * lists that family's members. The record is read through the cadastroDomiciliar getter on each
 * use, so every edit goes to the activity's object. Each edit goes through
 * updateCadastroDomiciliar, which stamps dates and GPS coordinates, saves through the presenter
 * and sends an in-package "msg" broadcast. Member data comes from the presenter each time onResume
 * calls showFamilyOnes. Results from RegIndividualActivity come back in onActivityResult and may
 * copy the responsible member's CNS and birth date onto the household.
 */
package br.com.welsario.fragments.housetabs.familyone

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
import br.com.welsario.database.IndividualRegisterDao
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.adapter.FamilyMembersAdapter
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity
import br.com.welsario.fragments.housetabs.familyone.di.DaggerFamilyOneReportComponent
import br.com.welsario.fragments.housetabs.familyone.di.FamilyOneReportModule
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
 * The presenter is attached in initComponent and detached in onDestroyView, so presenter callbacks
 * only reach this view in between.
 */
class FamilyOneReportFragment : BaseFragment(), FamilyOneReportView {

    private var adapter: FamilyMembersAdapter? = null
    private var fragment_family__main_container: View? = null
    private var fragment_family__textview_nodata: TextView? = null
    private var fragment_family__recyclerview: RecyclerView? = null

    @Inject lateinit var presenter: FamilyOneReportPresenter

    /**
     * The list is filled by showFamilyOnes. Click handlers index into it by adapter position,
     * which works because IdentifyVisita returns the same list it receives.
     */
    private var individualRegisterList: List<IndividualRegister>? = null

    lateinit var ind: IndividualRegisterDao

    /**
     * Holds the last month and year picked. It seeds the picker's start date, so reopening the
     * dialog starts from the previous choice.
     */
    var myCalendar = Calendar.getInstance()

    /**
     * The old day is kept and the day is set to 1 before changing year and month, so a lenient
     * Calendar cannot roll into the next month. Then the day is clamped: day 31 with February 2023
     * picked gives a maximum of 28, so the day becomes 28.
     */
    var onDateSetListener: DatePickerDialog.OnDateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        val day = myCalendar.get(Calendar.DAY_OF_MONTH)
        myCalendar.set(Calendar.DAY_OF_MONTH, 1)
        myCalendar.set(Calendar.YEAR, year)
        myCalendar.set(Calendar.MONTH, monthOfYear)
        myCalendar.set(Calendar.DAY_OF_MONTH, minOf(day, myCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        updateLabel()
    }

    /**
     * Each access casts the host activity, so the fragment must be attached to a
     * HouseTabsActivity; otherwise the cast throws.
     */
    val cadastroDomiciliar: CadastroDomiciliar
        get() = (activity as HouseTabsActivity).cadastroDomiciliar

    /**
     * Builds the component from the host activity's component; the presenter field is usable only
     * after this inject call.
     */
    override fun injectComponents() {
        DaggerFamilyOneReportComponent.builder()
                .houseTabsComponent((activity as HouseTabsActivity).component)
                .familyOneReportModule(FamilyOneReportModule())
                .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_family
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")

        // Attaches before the view lookups, so presenter calls made during setup already have a
        // view.
        presenter.attachView(this)

        fragment_family__main_container = view?.findViewById(R.id.fragment_family__main_container)
        fragment_family__textview_nodata = view?.findViewById(R.id.fragment_family__textview_nodata)
        fragment_family__recyclerview = view?.findViewById(R.id.fragment_family__recyclerview)

        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        // The layout must contain the recycler view, since the non-null assertion throws
        // otherwise.
        fragment_family__recyclerview!!.layoutManager = manager
    }

    override fun initData() {

        // The spinner adapter is installed before refreshViews writes the spinner text.
        createAdapterRendaFamiliar()

        refreshViews()
    }

    private fun refreshViews() {
        // The residence date is shown only when both month and year are stored, joined as month
        // "/" year.
        if (cadastroDomiciliar.vstdmcFamMesResideUm != null && cadastroDomiciliar.vstdmcFamAnoResideUm != null) {
            (requireView().findViewById<View>(R.id.edDataResidencia) as EditText).setText(cadastroDomiciliar.vstdmcFamMesResideUm!!.toString() + "/" + cadastroDomiciliar.vstdmcFamAnoResideUm!!.toString())

        }
        (requireView().findViewById<View>(R.id.spRendaFamiliar) as MaterialBetterSpinner).setText(cadastroDomiciliar.getCDRendaFamiliaUm(cadastroDomiciliar), false)
        // Called with the empty default, which only acts when all eight income flags are
        // explicitly false.
        updateCadastroRendaFamiliar()

        (requireView().findViewById<View>(R.id.ckMudouSe) as SwitchCompat).isChecked = cadastroDomiciliar.vstdmcFamMudouseUm == true

        (requireView().findViewById<View>(R.id.edProntuario) as TextInputEditText).setText(cadastroDomiciliar.vstdmcFamProntuarioUm)
    }

    override fun initListeners() {

        (requireView().findViewById<View>(R.id.ckMudouSe) as SwitchCompat).setOnCheckedChangeListener { _,  isChecked ->
            cadastroDomiciliar.vstdmcFamMudouseUm = isChecked
            cadastroDomiciliar.atualizadoLocalmente = true

            if (individualRegisterList != null) {

                for (individualRegister in individualRegisterList!!) {
                    if (!individualRegister.saidaCidadaoCadastroOBITO) {
                        updateIndividuoMudanca(individualRegister)
                    }
                }
                // The adapter is built together with the list in showFamilyOnes, so a non-null
                // list here means the adapter exists.
                adapter!!.updateData(individualRegisterList!!)
            }

            updateCadastroDomiciliar(cadastroDomiciliar)
        }

        (requireView().findViewById<View>(R.id.btnCreate) as ImageView).setOnClickListener { v ->
            val firstFamily = individualRegisterList?.isEmpty() ?: true
            val intent = Intent(context, RegIndividualActivity::class.java)
            intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
            intent.putExtra("FAMILY_NUMBER", 1)
            intent.putExtra("FIRST_OF_FAMILY", firstFamily)
            intent.putExtra("JUST_CNS", false)
            // Both launches of RegIndividualActivity use this request code, which onActivityResult
            // matches.
            startActivityForResult(intent, TSConstants.REQUEST_CADASTRO_INDIVIDUAL)
        }

        (requireView().findViewById<View>(R.id.edDataResidencia) as EditText).setOnClickListener { _ ->
            createDialogWithoutDateField().show()
        }

        (requireView().findViewById<View>(R.id.spRendaFamiliar) as MaterialBetterSpinner).onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val spinner = requireView().findViewById<View>(R.id.spRendaFamiliar) as MaterialBetterSpinner
            // The adapter holds EnumRendaFamiliar constants, so the clicked position maps to one
            // constant whose value selects the income flag.
            val adapter = spinner.adapter as ArrayAdapter<EnumRendaFamiliar>?
            val valor = adapter!!.getItem(position)!!.value
            updateCadastroRendaFamiliar(valor)
        }

        (requireView().findViewById<View>(R.id.edDataResidencia) as EditText).addTextChangedListener(object : TextWatcher {
            // The text is split at its first '/': "03/2021" stores month "03" and year "2021". The
            // text must contain a '/', which updateLabel and refreshViews both produce. An empty
            // text is skipped.
            override fun afterTextChanged(s: Editable?) {

                if ((requireView().findViewById<View>(R.id.edDataResidencia) as EditText).text.toString() != "") {
                    val text = (requireView().findViewById<View>(R.id.edDataResidencia) as EditText).text.toString()

                    cadastroDomiciliar.vstdmcFamMesResideUm = text.substring(0, text.indexOf("/"))
                    cadastroDomiciliar.vstdmcFamAnoResideUm = text.substring(text.indexOf("/") + 1, text.length)
                    updateCadastroDomiciliar(cadastroDomiciliar)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do here
            }
        })

        (requireView().findViewById<View>(R.id.edProntuario) as TextInputEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Saves only when the text differs from the stored value, so setting the same
                // value from refreshViews does not save again.
                if (cadastroDomiciliar.vstdmcFamProntuarioUm != (requireView().findViewById<View>(R.id.edProntuario) as TextInputEditText).text.toString()) {
                    cadastroDomiciliar.vstdmcFamProntuarioUm = (requireView().findViewById<View>(R.id.edProntuario) as TextInputEditText).text.toString()
                    updateCadastroDomiciliar(cadastroDomiciliar)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing to do here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing to do here
            }
        })


    }

    /**
     * Both date fields get the same timestamp, and the resident count is recomputed before saving.
     * When there is no GPS fix, a toast is shown and the previous coordinates stay.
     */
    private fun updateCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar) {
        val now = Date()
        val dataAtual = now.formatToServerDateTimeDefaults()
        cadastroDomiciliar.dataAtualizacao = dataAtual
        cadastroDomiciliar.vstdmcDataLancamento = dataAtual
        cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(this.cadastroDomiciliar)

        val service = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = service.lastKnownGpsLocation()
        if (location == null) {
            Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
        } else {
            // Stored as "{lat,lon}" with seven decimals and '.' as the decimal separator.
            // Latitude -23.55052 gives "-23.5505200".
            this.cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}", String.format(Locale.US, "%.7f", location.latitude),
                     String.format(Locale.US, "%.7f", location.longitude))
        }

        // The save comes before the broadcast, so receivers see the stored state.
        presenter.saveCadastroDomiciliar(cadastroDomiciliar)

        // The broadcast is limited to this app's package. It carries an empty "message" extra, so
        // it only signals that a change was saved.
        val intent = Intent("msg")
        intent.setPackage(requireActivity().packageName)
        intent.putExtra("message", "")
        requireActivity().sendBroadcast(intent)
    }

    /**
     * Marks one member as moved and saves it. Any status other than 4, including null, becomes 3;
     * status 4 is kept. The moved flag copies the switch's current state, so turning it off also
     * clears it on members.
     */
    private fun updateIndividuoMudanca(individualRegister: IndividualRegister) {

        val status = individualRegister.status
        if (status == null || status != 4) {
            individualRegister.status = 3
        }
        individualRegister.atualizadoLocalmente = true

        individualRegister.saidaCidadaoCadastroMUDANCA = (requireView().findViewById<View>(R.id.ckMudouSe) as SwitchCompat).isChecked

        val now = Date()
        val dataAtual = now.formatToServerDateTimeDefaults()

        val service = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = service.lastKnownGpsLocation()
        if (location == null) {
            Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
        } else {
            // Uses the same "{lat,lon}" seven-decimal format as the household, but stored in
            // observacaoESUS. Without a fix, the old value stays.
            individualRegister.observacaoESUS = String.format("{%1\$s,%2\$s}", String.format(Locale.US, "%.7f", location.latitude), String.format(Locale.US, "%.7f", location.longitude))
        }

        individualRegister.dataAtualizacao = dataAtual
        individualRegister.dataUltimaAlteracaoESUS = dataAtual
        // Repeats the assignment made above; the flag is already true by this point.
        individualRegister.atualizadoLocalmente = true

        presenter.saveCadastroIndividual(individualRegister)
    }


    /**
     * With a value, all eight flags are cleared and at most one is set, so the flags stay mutually
     * exclusive. A value matching none of the seven checks leaves all eight false. With the empty
     * default, vstdmcFamNaoSeAplicaUm is set only when every flag is false; a null flag fails the
     * "== false" test, so nothing changes.
     */
    private fun updateCadastroRendaFamiliar(valor: String = "") {
        if (!StringUtils.isNullOrEmpty(valor)) {
            this.cadastroDomiciliar.vstdmcFamUmQuartoUm = false
            this.cadastroDomiciliar.vstdmcFamMeioUm = false
            this.cadastroDomiciliar.vstdmcFamUmSalarioUm = false
            this.cadastroDomiciliar.vstdmcFamDoisSalariosUm = false
            this.cadastroDomiciliar.vstdmcFamTresSalariosUm = false
            this.cadastroDomiciliar.vstdmcFamQuatroSalariosUm = false
            this.cadastroDomiciliar.vstdmcFamMaisdeQuatroUm = false
            this.cadastroDomiciliar.vstdmcFamNaoSeAplicaUm = false

            if (valor == EnumRendaFamiliar.UM_QUARTO_SALARIO.value)
                this.cadastroDomiciliar.vstdmcFamUmQuartoUm = true
            else if (valor == EnumRendaFamiliar.MEIO_SALARIO.value)
                this.cadastroDomiciliar.vstdmcFamMeioUm = true
            else if (valor == EnumRendaFamiliar.UM_SALARIO.value)
                this.cadastroDomiciliar.vstdmcFamUmSalarioUm = true
            else if (valor == EnumRendaFamiliar.DOIS_SALARIOS.value)
                this.cadastroDomiciliar.vstdmcFamDoisSalariosUm = true
            else if (valor == EnumRendaFamiliar.TRES_SALARIOS.value)
                this.cadastroDomiciliar.vstdmcFamTresSalariosUm = true
            else if (valor == EnumRendaFamiliar.QUATROS_SALARIOS.value)
                this.cadastroDomiciliar.vstdmcFamQuatroSalariosUm = true
            else if (valor == EnumRendaFamiliar.MAIS_QUATRO_SALARIOS.value)
                this.cadastroDomiciliar.vstdmcFamMaisdeQuatroUm = true
            updateCadastroDomiciliar(cadastroDomiciliar)

        } else if (this.cadastroDomiciliar.vstdmcFamUmQuartoUm == false && this.cadastroDomiciliar.vstdmcFamMeioUm == false && this.cadastroDomiciliar.vstdmcFamUmSalarioUm == false && this.cadastroDomiciliar.vstdmcFamDoisSalariosUm == false && this.cadastroDomiciliar.vstdmcFamTresSalariosUm == false
                && this.cadastroDomiciliar.vstdmcFamQuatroSalariosUm == false && this.cadastroDomiciliar.vstdmcFamMaisdeQuatroUm == false && this.cadastroDomiciliar.vstdmcFamNaoSeAplicaUm == false) {
            this.cadastroDomiciliar.vstdmcFamNaoSeAplicaUm = true
            updateCadastroDomiciliar(this.cadastroDomiciliar)
        }
    }

    fun createAdapterRendaFamiliar() {
        // ArrayAdapter shows each constant through its toString.
        val adaptRendaFamiliar = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, EnumRendaFamiliar.values())
        (requireView().findViewById<View>(R.id.spRendaFamiliar) as MaterialBetterSpinner).setAdapter(adaptRendaFamiliar)
    }

    /**
     * Does nothing when the household has no responsible CNS. In that case the list, the adapter
     * and the visit button's listener are not set up. Otherwise it reloads the members, marks
     * visits, rebuilds the adapter and shows either the list or the no-data text.
     */
    override fun showFamilyOnes() {
        if (cadastroDomiciliar.vstdmcFamCNSResponsavelUm != null) {
            individualRegisterList = presenter.readFamilyOnesFromDB(cadastroDomiciliar.vstdmcFamCNSResponsavelUm!!)

            adapter = FamilyMembersAdapter(activity, IdentifyVisita(individualRegisterList))
            adapter!!.setOnItemClickListener(object : FamilyMembersAdapter.OnItemClickListener {
                override fun onItemClickInfo(view: View, position: Int) {

                    val intent = Intent(context, RegIndividualActivity::class.java)
                    // The member is sent so RegIndividualActivity edits it; its result comes back
                    // through onActivityResult with the same request code.
                    intent.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position])
                    intent.putExtra("FAMILY_NUMBER", 1)
                    intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    startActivityForResult(intent, TSConstants.REQUEST_CADASTRO_INDIVIDUAL)
                }

                override fun onClickVisitar(view: View, position: Int) {
                    val intent = Intent(context, VisitsActivity::class.java)
                    intent.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position])
                    intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    intent.putExtra("TIPO_VISITA", "INDIVIDUAL")
                    intent.putExtra("NUMERO_PRONTUARIO", cadastroDomiciliar.vstdmcFamProntuarioUm)

                    startActivity(intent)
                }

                override fun onClickCNS(view: View, position: Int) {

                    val person = individualRegisterList!![position]

                    val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("CNS", person.cnsCartaoESUS)

                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(requireContext(), "CNS copiado para área de transferência",
                            Toast.LENGTH_SHORT).show()
                }
            })
            (requireView().findViewById<View>(R.id.btVisitarFamilia) as Button).setOnClickListener { v ->
                if (semResponsavel()) {
                    AlertUtils.showError(activity, "Este domicílio não possui um responsável familiar!")
                } else if (cadastroDomiciliar.vstdmcFamCNSResponsavelUm != null) {
                    val intent = Intent(context, VisitsActivity::class.java)
                    intent.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
                    intent.putExtra("TIPO_VISITA", "FAMILIAR")
                    intent.putExtra("CADASTRO_INDIVIDUAL", findResponsavel(individualRegisterList!!))
                    intent.putExtra("NUMERO_PRONTUARIO", cadastroDomiciliar.vstdmcFamProntuarioUm)
                    startActivity(intent)
                } else {
                    AlertUtils.showError(activity, "Não é possível visitar uma família que ainda não possui nenhum indivíduo cadastrada.")
                }
            }
            fragment_family__recyclerview!!.adapter = adapter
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
     * Marks each member as visited when the presenter finds visits for the current month and year
     * by the member's nomeESUS. Items are changed in place and the same list is returned; a null
     * list stays null.
     */
    private fun IdentifyVisita(individualRegisterList: List<IndividualRegister>?): List<IndividualRegister>? {
        if (individualRegisterList != null) {
            for (individualRegisterTemp in individualRegisterList) {
                val isVisitado = presenter.readVisitedFromDB(mes, ano, individualRegisterTemp.nomeESUS, true)
                // The presenter's result must not be null, since the assertion throws otherwise.
                individualRegisterTemp.isVisitado = isVisitado!!.isNotEmpty()
            }
        }
        return individualRegisterList
    }


    /**
     * Both values are fixed when the fragment is created, using the default locale. A fragment
     * kept past a month boundary keeps querying the earlier month.
     */
    private val mes = SimpleDateFormat("MM").format(Date())
    private val ano = SimpleDateFormat("yyyy").format(Date())

    /**
     * Returns true for a null or empty list, and when no member is flagged responsible with a
     * non-null CNS.
     */
    private fun semResponsavel(): Boolean {
        if (individualRegisterList != null) {
            for (individualRegister in individualRegisterList!!) {
                if (individualRegister.responsavelFamiliarSIM && individualRegister.cnsCartaoESUS != null)
                    return false
            }
        }
        return true
    }

    /**
     * Returns the first member flagged responsible, whether or not it has a CNS, or null when none
     * is flagged.
     */
    private fun findResponsavel(individualRegisterList: List<IndividualRegister>): IndividualRegister? {
        for (individualRegisterTemp in individualRegisterList) {
            if (individualRegisterTemp.responsavelFamiliarSIM)
                return individualRegisterTemp
        }
        return null
    }

    override fun showErrorAndReturn(message: String) {
        // The dialog's only action is dismissing itself on OK; the fragment stays where it is.
        MaterialDialog.Builder(context!!)
                .title(getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText(getString(R.string.label_ok))
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which -> dialog.dismiss() })
                .build()
                .show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    /**
     * The result code is not checked; only the returned member decides the path. A result without
     * a member changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (TSConstants.REQUEST_CADASTRO_INDIVIDUAL == requestCode) {
            val dataAtual = Date().formatToServerDateTimeDefaults()
            val individualRegister = data?.extras?.getParcelable<IndividualRegister?>("CADASTRO_INDIVIDUAL")
            if (individualRegister != null && individualRegister.responsavelFamiliarSIM) {

                // && binds tighter than ||. The household is updated when the member's status is
                // 4, or when its birth date or CNS differs from the household's copy.
                if (individualRegister.status != null && individualRegister.status == 4 || cadastroDomiciliar.vstdmcFamDataNascUm != individualRegister.dataNascESUS || cadastroDomiciliar.vstdmcFamCNSResponsavelUm != individualRegister.cnsCartaoESUS) {
                    cadastroDomiciliar.vstdmcFamCNSResponsavelUm = individualRegister.cnsCartaoESUS
                    cadastroDomiciliar.vstdmcFamDataNascUm = individualRegister.dataNascESUS
                    // The recount happens after the CNS is copied, because the count is computed
                    // from the household record.
                    cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(cadastroDomiciliar)
                    cadastroDomiciliar.dataAtualizacao = dataAtual
                    cadastroDomiciliar.vstdmcDataLancamento = dataAtual

                    val service = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val location = service.lastKnownGpsLocation()
                    if(location == null) {
                        Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
                    } else {
                        cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}",String.format(Locale.US, "%.7f",location.latitude), String.format(Locale.US, "%.7f",location.longitude))
                    }

                    presenter.saveCadastroDomiciliar(cadastroDomiciliar)

                    val intent = Intent("msg")
                    intent.setPackage(requireActivity().packageName)
                    intent.putExtra("message", "")
                    requireActivity().sendBroadcast(intent)
                }

            } else if (individualRegister != null && individualRegister.responsavelFamiliarNAO) {
                // The member is linked to the current responsible member and saved before
                // recounting, so the new count includes it.
                individualRegister.cartaoSUSResponsavel = cadastroDomiciliar.vstdmcFamCNSResponsavelUm
                individualRegister.dataNascResponsavel = cadastroDomiciliar.vstdmcFamDataNascUm
                presenter.saveCadastroIndividual(individualRegister)
                val novoNumeroMoradores = presenter.getQuantidadeMoradores(cadastroDomiciliar)

                // A changed count or status 4 triggers the household save. An unchanged count with
                // another status leaves the household untouched.
                if (individualRegister.status != null && individualRegister.status == 4 || cadastroDomiciliar.vstdmcNumeroMoradores != novoNumeroMoradores) {
                    cadastroDomiciliar.vstdmcNumeroMoradores = presenter.getQuantidadeMoradores(cadastroDomiciliar)
                    cadastroDomiciliar.dataAtualizacao = dataAtual
                    cadastroDomiciliar.vstdmcDataLancamento = dataAtual

                    val service = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val location = service.lastKnownGpsLocation()
                    if(location == null) {
                        Toast.makeText(requireActivity(), "Falha ao detectar o Sinal do GPS", Toast.LENGTH_SHORT).show()
                    } else {
                        cadastroDomiciliar.vstdmcUserUltimaAlteracao = String.format("{%1\$s,%2\$s}",String.format(Locale.US, "%.7f",location.latitude), String.format(Locale.US, "%.7f",location.longitude))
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
        // Rebuilding here refreshes the list after RegIndividualActivity or VisitsActivity
        // returns.
        showFamilyOnes()

        // Queries family visits of the current month by the responsible member's CNS. The label
        // becomes "Visitado" when any visit exists; nothing sets it back.
        val visitsList = presenter.loadVisitedFamily(mes, ano, cadastroDomiciliar.vstdmcFamCNSResponsavelUm, false)
        if (visitsList!!.isNotEmpty()) {
            (requireView().findViewById<View>(R.id.btVisitarFamilia) as Button).text = "Visitado"
        }
    }

    companion object {
        val TAG: String = FamilyOneReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): FamilyOneReportFragment = FamilyOneReportFragment()
    }

    /**
     * Formats with the pt-BR locale, so March 2024 becomes "03/2024". Setting the text triggers
     * the residence-date watcher, which splits and saves it.
     */
    private fun updateLabel() {
        val myFormat = "MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale("pt", "BR"))

        val edDataResidencia = requireView().findViewById<View>(R.id.edDataResidencia) as EditText
        edDataResidencia.setText(sdf.format(myCalendar.time))
    }

    // Builds a month/year picker by hiding the day spinner of the platform DatePicker via reflection
    private fun createDialogWithoutDateField(): DatePickerDialog {
        // Starts at myCalendar's date, so the picker opens on the last chosen month and year.
        val dpd = DatePickerDialog(this.context!!, onDateSetListener, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH))
        try {
            // Only fields declared by the dialog's own class are scanned, not those of its
            // superclasses.
            val datePickerDialogFields = dpd.javaClass.declaredFields
            for (datePickerDialogField in datePickerDialogFields) {
                if (datePickerDialogField.name == "mDatePicker") {
                    datePickerDialogField.isAccessible = true
                    val datePicker = datePickerDialogField.get(dpd) as DatePicker
                    // The fields scanned are those declared by the field's declared type. When
                    // none is named mDaySpinner, the day column stays visible.
                    val datePickerFields = datePickerDialogField.type.declaredFields
                    for (datePickerField in datePickerFields) {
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
}
