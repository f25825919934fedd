/*
 * Lists the households registered on a chosen street and lets the user narrow that list. A spinner
 * filled from the presenter holds street names; picking one loads its households into a
 * RecyclerView, at first only those whose vstdmcFamMudouseUm flag is false. A search field and a
 * switch then refilter that loaded list in memory, and each refresh shows either the list or a
 * no-data label. Tapping a household, or getting a record back from RegDomiciliarActivity, opens
 * HouseTabsActivity with the record under "CADASTRO_DOMICILIAR". The injected presenter is
 * attached in initComponent and detached in onDestroyView.
 */
package br.com.welsario.fragments.logradouros

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.adapter.ResidenciasAdapter
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity
import br.com.welsario.fragments.logradouros.di.DaggerLogradourosReportComponent
import br.com.welsario.fragments.logradouros.di.LogradourosReportModule
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.StringUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.material.textfield.TextInputEditText
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import javax.inject.Inject

class LogradourosReportFragment : BaseFragment(), LogradourosReportView {
    private var fragment_logradouros__main_container: View? = null
    private var fragment_logradouros__textview_nodata: TextView? = null

    /**
     * Latest text typed in the search field; when it is empty, contains("") matches every
     * non-empty field.
     */
    private var contentSearch: String = ""
    /**
     * Street names from the presenter that feed the spinner; reloaded on every resume.
     */
    private var logradouros: List<String>? = null
    /**
     * Rebuilt on every street selection, so search refreshes always act on the current street's
     * adapter.
     */
    private var adapter: ResidenciasAdapter? = null

    private var layoutP: LinearLayout? = null

    /**
     * Unfiltered households of the selected street; search filters this list, never the adapter's
     * contents.
     */
    private var residenciasList: List<CadastroDomiciliar>? = null

    @Inject
    lateinit var presenter: LogradourosReportPresenter

    override fun injectComponents() {
        // Builds the Dagger component from the base class's mainComponent; presenter can only be
        // used after inject(this) fills it.
        val component = DaggerLogradourosReportComponent
            .builder()
            .mainComponent(mainComponent)
            .logradourosReportModule(LogradourosReportModule())
            .build()
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Values read by BaseFragment; initData later replaces this title with R.string.places.
        layoutId = R.layout.fragment_logradouros
        toolbarTitle = "Logradouros"
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        presenter.attachView(this)
        //Esconde layout que contem pesquisar e botão "+"
        fragment_logradouros__main_container = view?.findViewById(R.id.fragment_logradouros__main_container)
        fragment_logradouros__textview_nodata = view?.findViewById(R.id.fragment_logradouros__textview_nodata)
        layoutP = view?.findViewById(R.id.layoutP)
        // layoutP stays hidden until a selected street returns at least one household.
        layoutP!!.visibility = View.GONE
        //Verifica o tamanho na polegadas da tela e diminui o numero de colunas da lista de residencias
        val wm =
            context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // Pixel counts divided by dots per inch give inches; e.g. 1200x1920 px at 216 dpi gives
        // about 5.6 by 8.9 inches, a diagonal near 10.5, so two columns.
        val width: Double = dm.widthPixels.toDouble() / dm.xdpi
        val hight: Double = dm.heightPixels.toDouble() / dm.ydpi
        val diagonal = Math.sqrt(Math.pow(width, 2.0) + Math.pow(hight, 2.0))
        // Screens under 6 inches, such as a 1080x1920 phone at 400 dpi (diagonal about 5.5), get
        // one column.
        if (diagonal < 6) {
            requireView().findViewById<RecyclerView>(
                R.id.fragment_logradouros__recyclerview
            ).layoutManager = GridLayoutManager(context, 1)
        } else {
            requireView().findViewById<RecyclerView>(
                R.id.fragment_logradouros__recyclerview
            ).layoutManager = GridLayoutManager(context, 2)
        }
    }

    override fun initData() {
        toolbarTitle = getString(R.string.places)
        createLogradourosAdapter()
    }

    private fun createLogradourosAdapter() {
        // Reassigns both the field and the spinner adapter, which is why onResume has to restore
        // the spinner text afterwards.
        logradouros = presenter.getLogradouros()
        val mAdapter =
            ArrayAdapter<String>(
                context!!,
                android.R.layout.simple_list_item_1,
                logradouros!!
            )
        requireView().findViewById<MaterialBetterSpinner>(R.id.spLogradouro).setAdapter(mAdapter)
    }

    override fun initListeners() {
        requireView().findViewById<MaterialBetterSpinner>(R.id.spLogradouro)
            .onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reads the clicked name back from the spinner's own adapter by position, then
                // loads that street's households.
                val adapter =
                    requireView().findViewById<MaterialBetterSpinner>(R.id.spLogradouro).adapter as ArrayAdapter<String>
                val item = adapter.getItem(position)
                showLogradouross(item!!)
            }
        }
        requireView().findViewById<ImageView>(R.id.btnCreate).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                startActivityForResult(Intent(activity, RegDomiciliarActivity::class.java), 10003)
            }
        })

        requireView().findViewById<TextInputEditText>(R.id.pesquisarlogradouro)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    contentSearch = s.toString()
                    seachLogradouros()
                }
            })
        requireView().findViewById<SwitchCompat>(R.id.ckMudouSeLog)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                seachLogradouros()
            }
    }

    /**
     * Runs on each keystroke and each switch toggle. Keeps households whose vstdmcFamMudouseUm
     * equals the switch state and where at least one of six fields (complement, the four CNS
     * fields, number) contains the search text, ignoring case. If residenciasList is null or
     * empty, nothing changes on screen.
     */
    fun seachLogradouros() {
        var cdList = ArrayList<CadastroDomiciliar>()
        // residenciasList is only filled by showLogradouross, which also creates the adapter, so a
        // non-empty list means the adapter exists.
        if (!residenciasList.isNullOrEmpty()) {
            residenciasList!!.filter { it -> (it.vstdmcFamMudouseUm == requireView().findViewById<SwitchCompat>(R.id.ckMudouSeLog).isChecked) }
                .forEach { e ->
                    var passed: Boolean = false
                    if (!e.vstdmcComplementoLogradouro.isNullOrEmpty()) {
                        if (e.vstdmcComplementoLogradouro!!.toLowerCase().contains(contentSearch.toLowerCase()))
                            passed = true
                    }
                    if (!e.vstdmcFamCNSResponsavelUm.isNullOrEmpty()) {
                        if (e.vstdmcFamCNSResponsavelUm!!.toLowerCase().contains(contentSearch.toLowerCase()))
                            passed = true
                    }
                    if (!e.vstdmcFamCNSResponsavelDois.isNullOrEmpty()) {
                        if (e.vstdmcFamCNSResponsavelDois!!.toLowerCase().contains(contentSearch.toLowerCase()))
                            passed = true
                    }
                    if (!e.vstdmcFamCNSResponsavelTres.isNullOrEmpty()) {
                        if (e.vstdmcFamCNSResponsavelTres!!.toLowerCase().contains(contentSearch.toLowerCase()))
                            passed = true
                    }
                    if (!e.vstdmcFamCNSResponsavelQuatro.isNullOrEmpty()) {
                        if (e.vstdmcFamCNSResponsavelQuatro!!.toLowerCase().contains(contentSearch.toLowerCase()))
                            passed = true
                    }
                    if (!e.vstdmcNumeroLogradouro.isNullOrEmpty()) {
                        if (e.vstdmcNumeroLogradouro!!.toLowerCase().contains(contentSearch.toLowerCase()))
                            passed = true
                    }
                    if (passed)
                        cdList.add(e)
                }

            // Replaces the adapter's items with the filtered copy; the full list in
            // residenciasList is kept for the next search.
            adapter!!.setItemList(cdList)
            adapter!!.notifyDataSetChanged()

            if (adapter != null && adapter!!.itemCount > 0) {
                requireView().findViewById<RecyclerView>(
                    R.id.fragment_logradouros__recyclerview
                ).visibility = View.VISIBLE
                fragment_logradouros__textview_nodata!!.visibility = View.GONE
            } else {
                requireView().findViewById<RecyclerView>(
                    R.id.fragment_logradouros__recyclerview
                ).visibility = View.GONE
                fragment_logradouros__textview_nodata!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loads the households for the given street name, builds a new adapter and wires its click
     * listener to open HouseTabsActivity.
     */
    override fun showLogradouross(query: String) {
        // Clearing the switch fires its listener only if it was on, and then it filters the
        // previous street's data before residenciasList is replaced below.
        requireView().findViewById<SwitchCompat>(R.id.ckMudouSeLog).isChecked = false;
        residenciasList = presenter.getResidencias(query)
        if (residenciasList != null) {
            if (residenciasList!!.size > 0) {
                layoutP!!.visibility = View.VISIBLE
            } else {
                layoutP!!.visibility = View.GONE
            }
        } else {
            layoutP!!.visibility = View.GONE
        }

        if (!residenciasList.isNullOrEmpty()) {
            // Matches the cleared switch: the first display only shows records whose
            // vstdmcFamMudouseUm is false.
            var cdList =
                residenciasList!!.filter { it -> it.vstdmcFamMudouseUm == false }
            adapter = ResidenciasAdapter(activity, cdList)
        } else {
            adapter = ResidenciasAdapter(activity, emptyList())
        }
        adapter!!.setOnItemClickListener(object :
            ResidenciasAdapter.OnItemClickListener {

            override fun onItemClickInfo(view: View, position: Int) {
                val intent = Intent(context, HouseTabsActivity::class.java)
                // Passes the clicked record under the same key that onActivityResult uses, so
                // HouseTabsActivity receives one format from both paths.
                intent.putExtra("CADASTRO_DOMICILIAR", adapter!!.getItem(position))
                startActivity(intent)
            }

        })
        requireView().findViewById<RecyclerView>(
            R.id.fragment_logradouros__recyclerview
        ).adapter = adapter

        // A fresh adapter is never null here, so only the item count decides between list and
        // no-data label.
        if (adapter != null && adapter!!.itemCount > 0) {
            requireView().findViewById<RecyclerView>(
                R.id.fragment_logradouros__recyclerview
            ).visibility = View.VISIBLE
            fragment_logradouros__textview_nodata!!.visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(
                R.id.fragment_logradouros__recyclerview
            ).visibility = View.GONE
            fragment_logradouros__textview_nodata!!.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a light dialog titled with the app name; OK only dismisses it and nothing else
     * follows.
     */
    override fun showErrorAndReturn(message: String) {
        val dialogError = MaterialDialog.Builder(context!!)
            .title(getString(R.string.app_name))
            .content(message)
            .theme(Theme.LIGHT)
            .positiveText(getString(R.string.label_ok))
            .onPositive { dialog, _ -> dialog.dismiss() }
            .build()
        dialogError.show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(this.activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in initComponent.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the spinner holds a real street, skipping empty text and the
        // "Logradouros" placeholder.
        if (!StringUtils.isNullOrEmpty(requireView().findViewById<MaterialBetterSpinner>(R.id.spLogradouro).text.toString()) && requireView().findViewById<MaterialBetterSpinner>(R.id.spLogradouro).text.toString() != "Logradouros") {
            val preLogradouro =
                requireView().findViewById<MaterialBetterSpinner>(R.id.spLogradouro).text.toString()
            // Loads the households before the spinner adapter is replaced, using the name captured
            // just above.
            showLogradouross(preLogradouro)
            createLogradourosAdapter()
            // Puts the name back after the new adapter is set; the false argument asks
            // AutoCompleteTextView not to filter its dropdown.
            requireView().findViewById<MaterialBetterSpinner>(R.id.spLogradouro)
                .setText(preLogradouro, false)
            // Clears the switch again so the shown list matches the unchecked filter used by
            // showLogradouross.
            requireView().findViewById<SwitchCompat>(R.id.ckMudouSeLog).isChecked = false;
        } else {
            createLogradourosAdapter()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 10003 is the request code used by btnCreate. A cancelled wizard returns no household.
            10003 -> if (resultCode == android.app.Activity.RESULT_OK) {
                //recupera o cadastro retornado e abre as abas da residencia
                var data2 = data?.extras?.getParcelable<CadastroDomiciliar>("CADASTRO_DOMICILIAR")
                // The record read from the result, null if the extras lack it, goes on to
                // HouseTabsActivity unchanged.
                val intentDomicilar = Intent(context, HouseTabsActivity::class.java)
                intentDomicilar.putExtra("CADASTRO_DOMICILIAR", data2)
                startActivity(intentDomicilar)
            }
        }
    }

    companion object {

        /**
         * Log tag used by initComponent.
         */
        val TAG = LogradourosReportFragment::class.java.simpleName

        /**
         * Returns a fragment with no arguments; its state comes from the presenter and the views.
         */
        @JvmStatic
        fun newInstance() =
            LogradourosReportFragment()

    }
}
