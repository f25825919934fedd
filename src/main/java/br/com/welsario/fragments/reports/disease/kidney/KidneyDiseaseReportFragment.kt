/*
 * Screen listing the individual registers flagged for kidney disease, with a switch that narrows
 * the list to people not visited in the current month. Dagger injects a presenter, which forwards
 * each read to the interactor and its DAO, and the fragment puts the returned lists into a
 * PregnantAdapter. Every onResume rereads the full list, turns the switch off and builds a new
 * adapter. The switch then swaps between the unvisited query and the cached full list. The
 * presenter is attached in initComponent and detached in onDestroyView.
 */
package br.com.welsario.fragments.reports.disease.kidney

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.adapter.PregnantAdapter
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.reports.disease.kidney.di.DaggerKidneyDiseaseReportComponent
import br.com.welsario.fragments.reports.disease.kidney.di.KidneyDiseaseReportModule
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class KidneyDiseaseReportFragment : BaseFragment(), KidneyDiseaseReportView {

    companion object {
        val TAG = KidneyDiseaseReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): KidneyDiseaseReportFragment =
            KidneyDiseaseReportFragment()
    }

    @Inject
    lateinit var presenter: KidneyDiseaseReportPresenter

    /**
     * Views looked up in initComponent; the !! uses below require the layout to contain each of
     * them.
     */
    private var fragment_report_default__main_container: View? = null
    private var fragment_report_default__textview_nodata: TextView? = null
    private var fragment_report_default__recyclerview: RecyclerView? = null
    private var adapter: PregnantAdapter? = null
    /**
     * Last full list read in showPersons, kept so that turning the switch off restores it without
     * another query.
     */
    private var individualRegisterList: List<IndividualRegister>? = null

    /**
     * Builds the component from the inherited mainComponent and a new module; presenter is
     * lateinit, so any use of it before this runs throws.
     */
    override fun injectComponents() {
        DaggerKidneyDiseaseReportComponent.builder()
            .mainComponent(mainComponent)
            .kidneyDiseaseReportModule(KidneyDiseaseReportModule())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view exists, to select the shared report layout.
        layoutId = R.layout.fragment_report_default
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        // Attached here and cleared in onDestroyView, so the presenter holds this view only while
        // the view exists.
        presenter.attachView(this)
        fragment_report_default__main_container =
            view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_report_default__textview_nodata =
            view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_report_default__recyclerview =
            view?.findViewById(R.id.fragment_report_default__recyclerview)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        // Throws if the inflated layout has no recycler with this id.
        fragment_report_default__recyclerview!!.layoutManager = manager
    }

    override fun initData() {
        toolbarTitle = getString(R.string.doenca_rins)
    }

    override fun initListeners() {
        // Relies on view!!, so this must run while the fragment has a view; the switch is looked
        // up by id each time and not kept in a field.
        val ckNotVisited = view!!.findViewById<SwitchCompat>(R.id.ckNotVisited)
        ckNotVisited.setOnCheckedChangeListener { _, checked ->
            showProgressDialog()
            // When on, it queries the current month as a two-digit string such as "07" plus a
            // four-digit year, with an empty name and notVisited true. When off, it shows the
            // cached full list again and makes no query.
            if (checked) {
                @SuppressLint("SimpleDateFormat") val monthFormat: DateFormat =
                    SimpleDateFormat("MM")
                val monthDate = monthFormat.format(Date())
                @SuppressLint("SimpleDateFormat") val yearFormat: DateFormat =
                    SimpleDateFormat("yyyy")
                val yearDate = yearFormat.format(Date())
                adapter!!.updateData(presenter.readUnvisitedFromDB(monthDate, yearDate, "", true))
                hideProgressDialog()
            } else {
                adapter!!.updateData(individualRegisterList)
                hideProgressDialog()
            }
        }
    }

    /**
     * Keeps each register of the receiver whose cnsCartaoESUS equals that of any register in
     * fooApiList; for example, receiver A, B, C against B, D gives B. Cost grows with receiver
     * size times argument size.
     */
    infix fun List<IndividualRegister>.f(fooApiList: List<IndividualRegister>): List<IndividualRegister> {
        return this.filter { x -> fooApiList.any { y -> y.cnsCartaoESUS == x.cnsCartaoESUS } }
    }

    override fun showPersons() {
        // Unchecking fires the listener only if the switch was on; the listener then puts the old
        // cached list on the old adapter just before both are replaced below.
        requireView().findViewById<SwitchCompat>(R.id.ckNotVisited).isChecked = false
        // Reread from the database on every call, replacing the cached full list.
        individualRegisterList = presenter.readKidneyDiseaseFromDB()
        adapter = PregnantAdapter(activity, individualRegisterList)
        // getItem reads the adapter's current data, so a tap while the switch is on opens the
        // unvisited register at that position.
        adapter!!.setOnItemClickListener(object : PregnantAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val intent = Intent(context, RegIndividualActivity::class.java)
                // Passes the tapped register to RegIndividualActivity under the key
                // CADASTRO_INDIVIDUAL.
                intent.putExtra("CADASTRO_INDIVIDUAL", adapter!!.getItem(position))
                startActivity(intent)
            }

        })
        fragment_report_default__recyclerview!!.adapter = adapter
        // An empty list hides the recycler and shows the no-data text in its place.
        if (adapter != null && adapter!!.itemCount > 0) {
            fragment_report_default__textview_nodata!!.visibility = View.GONE
            fragment_report_default__recyclerview!!.visibility = View.VISIBLE
        } else {
            fragment_report_default__textview_nodata!!.visibility = View.VISIBLE
            fragment_report_default__recyclerview!!.visibility = View.GONE
        }
    }

    override fun showErrorAndReturn(message: String) {
        // Builds a dialog whose OK button only dismisses it; context!! throws if the fragment is
        // not attached.
        MaterialDialog.Builder(context!!)
            .title(getString(R.string.app_name))
            .content(message)
            .theme(Theme.LIGHT)
            .positiveText(getString(R.string.label_ok))
            .onPositive { dialog, _ ->
                dialog.dismiss()
            }.build().show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the presenter's reference to this view once the view is gone.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in the register screen opened by a tap appear
        // on return, and the switch starts off.
        showPersons()
    }

}
