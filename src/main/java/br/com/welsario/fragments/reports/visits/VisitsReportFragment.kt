/*
 * Shows a visit report as a list: either the visits carried out for a chosen month, year and CNS
 * or name, or the registered people not yet visited in the current month. Dagger injects the
 * presenter, which is attached when initComponent looks up the widgets and detached in
 * onDestroyView. A month spinner and a year dialog supply the search values. Two buttons call
 * showPersons with the not-visited flag set or cleared. showPersons fetches the list from the
 * presenter synchronously, swaps the RecyclerView adapter, and switches between the list and the
 * no-data text.
 */
package br.com.welsario.fragments.reports.visits

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.adapter.UnvisitedPersonAdapter
import br.com.welsario.fragments.adapter.VisitaAdapter
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.reports.visits.di.DaggerVisitsReportComponent
import br.com.welsario.fragments.reports.visits.di.VisitsReportModule
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.Visita
import br.com.welsario.utils.AlertUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.material.textfield.TextInputEditText
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import java.util.Calendar

import javax.inject.Inject

class VisitsReportFragment : BaseFragment(), VisitsReportView {

    /**
     * lateinit, so any use before injectComponents has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: VisitsReportPresenter
    /**
     * Holds the latest result for each mode; the unvisited list is kept so an item click can look
     * up its register by adapter position.
     */
    private var visits: List<Visita>? = null
    private var individualRegister: List<IndividualRegister>? = null

    /**
     * These views stay null until initComponent finds them, and showPersons dereferences them with
     * !!, so it must not run before initComponent.
     */
    private var fragment_report_default__main_container: View? = null
    private var fragment_report_default__textview_nodata: TextView? = null

    private var fragment_report_default__recyclerview: RecyclerView? = null
    private var visitedAdapter: VisitaAdapter? = null
    private var unvisitedAdapter: UnvisitedPersonAdapter? = null

    /**
     * Year written into the year field by initData and used to centre the year picker; starts at
     * the current year.
     */
    var year = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Two-digit month for the carried-out search, "01" to "12". configMonthSpinner sets it first
     * and spinner clicks update it, so reading it before initData throws.
     */
    lateinit var selectedMonth: String
    /**
     * Current year, always used by the not-visited search.
     */
    var actualYear: Int = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Current month counted from 1, since Calendar.MONTH counts from 0: March reads 2, is stored
     * as 3, and getPaddedNumber turns it into "03".
     */
    var month: Int = Calendar.getInstance().get(Calendar.MONTH) + 1


    override fun injectComponents() {
        DaggerVisitsReportComponent
                .builder()
                .mainComponent(mainComponent)
                .visitsReportModule(VisitsReportModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_visits_report
    }

    /**
     * Attaches this fragment to the presenter, then caches the views. The recycler gets its
     * vertical LinearLayoutManager once here, so later searches only replace its adapter.
     */
    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        presenter.attachView(this)

        fragment_report_default__main_container = view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_report_default__textview_nodata = view?.findViewById(R.id.fragment_report_default__textview_nodata)

        fragment_report_default__recyclerview = view?.findViewById(R.id.fragment_report_default__recyclerview)
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        fragment_report_default__recyclerview!!.layoutManager = manager
    }

    /**
     * The starting year goes into the year field as text; the carried-out search later reads that
     * text back rather than the year variable.
     */
    override fun initData() {
        toolbarTitle = getString(R.string.visitas)
        configMonthSpinner()
        requireView().findViewById<EditText>(R.id.spYear).setText(year.toString())
    }

    /**
     * The array holds the twelve months in order, so spinner position p maps to month p+1.
     */
    private fun configMonthSpinner() {

        val cities = arrayOf("Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro",
                "Outubro", "Novembro", "Dezembro")
        val adapter = ArrayAdapter(activity!!, android.R.layout.simple_spinner_item, cities)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<MaterialBetterSpinner>(R.id.spMonths).setAdapter(adapter)
        selectedMonth = "01"
        // setText with filtering off shows the first month without triggering the dropdown filter,
        // matching the preset selectedMonth of "01".
        requireView().findViewById<MaterialBetterSpinner>(R.id.spMonths).setText(cities[0], false)

    }

    override fun initListeners() {
        requireView().findViewById<MaterialBetterSpinner>(R.id.spMonths).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position is 0-based: picking the last month at position 11 gives 12 and stores
                // "12".
                selectedMonth = getPaddedNumber(position + 1)
            }
        }

        requireView().findViewById<EditText>(R.id.spYear).setOnClickListener { v -> showYearDialog() }

        requireView()
            .findViewById<Button>(R.id.btNotVisited)
            .setOnClickListener {
                // Ignores the chosen month, year and CNS/name and queries the current month and
                // year with no name filter.
                showPersons(getPaddedNumber(month), actualYear.toString(), null, true)
            }

        requireView()
            .findViewById<Button>(R.id.btCarriedOut)
            .setOnClickListener {
                // The search is refused only when both the month text and the CNS/name field are
                // empty.
                if (requireView().findViewById<MaterialBetterSpinner>(R.id.spMonths).text.toString() == "" &&
                        requireView().findViewById<TextInputEditText>(R.id.edCNS).text.toString() == ""
                ) {
                    showError("Necessário preencher o mês desejado ou o CNS/Nome")
                } else if (
                    requireView().findViewById<MaterialBetterSpinner>(R.id.spMonths).text
                        .toString() == "" &&
                    requireView().findViewById<TextInputEditText>(R.id.edCNS).text.toString() == "" &&
                    year != actualYear
                ) {
                    showPersons(selectedMonth, year.toString(), requireView().findViewById<TextInputEditText>(R.id.edCNS).text.toString(), false)

                } else {
                    //caso contrário, busca o mês selecionado no ano escolhido
                    showPersons(selectedMonth, requireView().findViewById<EditText>(R.id.spYear).text.toString(),
                        requireView().findViewById<TextInputEditText>(R.id.edCNS).text.toString()
                    , false)
                }
            }
    }

    /**
     * Builds the year picker from R.layout.year_dialog. With year Y the wheel runs from Y-50 to
     * Y+50 without wrapping, starting at Y.
     */
    fun showYearDialog() {
        val dialog = Dialog(activity!!)

        dialog.setContentView(R.layout.year_dialog)
        val cancel_button = dialog.findViewById<View>(R.id.button1) as Button
        val set_button = dialog.findViewById<View>(R.id.button2) as Button
        val year_text = dialog.findViewById<View>(R.id.year_text) as TextView
        year_text.text = "" + year
        val numberPicker = dialog.findViewById<View>(R.id.numberPicker1) as NumberPicker
        numberPicker.maxValue = year + 50
        numberPicker.minValue = year - 50
        numberPicker.wrapSelectorWheel = false
        numberPicker.value = year
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so the
        // value changes by scrolling rather than typing.
        numberPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // The button1 handler copies the picked value into the year field before closing, while
        // button2 only closes. Neither handler changes the year variable.
        cancel_button.setOnClickListener {
            requireView().findViewById<EditText>(R.id.spYear).setText(numberPicker.value.toString())
            dialog.dismiss()
        }

        set_button.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * Pads to two digits: 3 becomes "03", 12 stays "12".
     */
    private fun getPaddedNumber(number: Int): String {
        return String.format("%02d", number)
    }

    /**
     * Queries the presenter on the calling thread and builds a new adapter on every call, so each
     * search replaces the whole list.
     */
    override fun showPersons(mes: String, ano: String, cnsNome: String?, notVisited: Boolean) {
        if (notVisited) {
            requireView().findViewById<TextView>(R.id.tvListTitle).setText("Munícipes ainda não visitados este mês")
            // cnsNome arrives as null from the not-visited button, so this query has no name
            // filter.
            individualRegister = presenter.readUnvisitedFromDB(mes, ano, cnsNome, notVisited)
            unvisitedAdapter = UnvisitedPersonAdapter(activity, individualRegister)
            unvisitedAdapter!!.setOnItemClickListener(object : UnvisitedPersonAdapter.OnItemClickListener {

                override fun onItemClickInfo(view: View, position: Int) {
                    val intent = Intent(getContext(), RegIndividualActivity::class.java)
                    // Opens the individual registration screen with the tapped register under the
                    // "CADASTRO_INDIVIDUAL" extra. position indexes individualRegister, the same
                    // list the adapter was built from.
                    intent.putExtra("CADASTRO_INDIVIDUAL", individualRegister!![position] as Parcelable)
                    startActivity(intent)
                }
            })
            fragment_report_default__recyclerview!!.adapter = unvisitedAdapter

            // Elvis binds tighter than >, so this reads (itemCount ?: 0) > 0. An empty result
            // hides the list and shows the no-data text.
            if (unvisitedAdapter?.itemCount ?: 0 > 0){
                fragment_report_default__textview_nodata!!.visibility = View.GONE
                fragment_report_default__recyclerview!!.visibility = View.VISIBLE
            } else {
                fragment_report_default__textview_nodata!!.visibility = View.VISIBLE
                fragment_report_default__recyclerview!!.visibility = View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvListTitle).setText("Visitas selecionadas no mês selecionado")
            visits = presenter.readVisitedFromDB(mes, ano, cnsNome, notVisited)
            visitedAdapter = VisitaAdapter(activity, visits)
            visitedAdapter!!.setOnItemClickListener(object : VisitaAdapter.OnItemClickListener {

                override fun onItemClickInfo(view: View, position: Int) {
                }
            })
            fragment_report_default__recyclerview!!.adapter = visitedAdapter

            // Same empty-result switch as the not-visited branch.
            if (visitedAdapter?.itemCount ?: 0 > 0){
                fragment_report_default__textview_nodata!!.visibility = View.GONE
                fragment_report_default__recyclerview!!.visibility = View.VISIBLE
            } else {
                fragment_report_default__textview_nodata!!.visibility = View.VISIBLE
                fragment_report_default__recyclerview!!.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a light-themed dialog titled with the app name, whose OK button only dismisses it.
     * context!! throws if the fragment is no longer attached.
     */
    override fun showErrorAndReturn(message: String) {
        MaterialDialog.Builder(context!!)
                .title(getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText(getString(R.string.label_ok))
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .build()
                .show()
    }

    /**
     * Delegates to AlertUtils with the host activity.
     */
    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in initComponent, so the presenter is detached each time the view
        // is torn down and attached again when a new view is set up.
        presenter.detachView()
    }

    companion object {

        /**
         * Log tag built from the class's simple name.
         */
        val TAG: String = VisitsReportFragment::class.java.simpleName

        /**
         * Takes no arguments; all state is set up in the lifecycle callbacks.
         */
        @JvmStatic
        fun newInstance(): VisitsReportFragment {
            return VisitsReportFragment()
        }
    }
}
