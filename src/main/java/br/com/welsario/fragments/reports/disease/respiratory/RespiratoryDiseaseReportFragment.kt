/*
 * Shows the individual registers that the DAO loads for respiratory disease in a vertical
 * RecyclerView, and a switch swaps that list for the registers it reports as unvisited in the
 * current month and year. Dagger injects the presenter, and the fragment attaches itself to it in
 * initComponent and detaches in onDestroyView. Every onResume calls showPersons, which reloads the
 * list, builds a new adapter and picks between the list and the no-data text. The switch listener
 * reuses that adapter and the cached full list, so it depends on showPersons having run.
 */
package br.com.welsario.fragments.reports.disease.respiratory

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.adapter.PregnantAdapter
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.reports.disease.respiratory.di.DaggerRespiratoryDiseaseReportComponent
import br.com.welsario.fragments.reports.disease.respiratory.di.RespiratoryDiseaseReportModule
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class RespiratoryDiseaseReportFragment : BaseFragment(), RespiratoryDiseaseReportView {

    @Inject
    lateinit var presenter: RespiratoryDiseaseReportPresenter

    private var fragment_report_default__recyclerview: RecyclerView? = null
    private var fragment_report_default__textview_nodata: TextView? = null
    private var fragment_report_default__main_container: View? = null
    private var adapter: PregnantAdapter? = null
    /**
     * Result of the last full respiratory-disease load, kept so that unchecking the switch can
     * restore it without another query.
     */
    private var individualRegisterList: List<IndividualRegister>? = null

    override fun injectComponents() {
        DaggerRespiratoryDiseaseReportComponent.builder()
            .mainComponent(getMainComponent())
            .respiratoryDiseaseReportModule(RespiratoryDiseaseReportModule())
            .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate; the layout it names must contain the view ids looked up in
        // initComponent and initListeners.
        layoutId = R.layout.fragment_report_default
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        presenter.attachView(this)
        fragment_report_default__main_container =
            view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_report_default__textview_nodata =
            view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_report_default__recyclerview =
            view?.findViewById(R.id.fragment_report_default__recyclerview)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        // The RecyclerView must exist in the layout, or this dereference throws.
        fragment_report_default__recyclerview!!.layoutManager = manager
    }

    override fun initData() {
        setToolbarTitle(getString(R.string.doenca_respiratoria))
    }

    override fun initListeners() {
        // Each toggle shows the progress dialog and hides it again in both branches once the
        // adapter has its new data.
        view!!.findViewById<SwitchCompat>(R.id.ckNotVisited).setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            showProgressDialog()
            if (isChecked) {

                // Formats the current date into a two-digit month and a four-digit year string,
                // which are passed to the unvisited query together with the other fixed arguments.
                val dfm = SimpleDateFormat("MM")
                val month = dfm.format(Date())
                val dfy = SimpleDateFormat("yyyy")
                val year = dfy.format(Date())
                adapter!!.updateData(
                    presenter.readUnvisitedFromDB(month, year, "", true)
                )
                hideProgressDialog()
            } else {
                // Unchecking puts back the cached full list on the same adapter instead of
                // querying again.
                adapter!!.updateData(individualRegisterList)
                hideProgressDialog()
            }
        }
    }

    // Keeps the registers whose CNS card also appears in fooApiList.
    fun List<IndividualRegister>.f(fooApiList: List<IndividualRegister>): List<IndividualRegister> =
        filter { origin -> fooApiList.any { it.cnsCartaoESUS == origin.cnsCartaoESUS } }

    override fun showPersons() {
        // If the switch was checked and its listener is already set, this fires the listener,
        // which briefly restores the cached list on the old adapter before it is replaced below.
        requireView().findViewById<SwitchCompat>(R.id.ckNotVisited).isChecked = false
        // Reloaded on every resume, so registers changed in the opened register screen appear when
        // the user comes back.
        individualRegisterList = presenter.readRespiratoryDiseaseFromDB()
        // A new adapter and click listener are created on each call and replace the previous ones
        // on the RecyclerView.
        adapter = PregnantAdapter(activity, individualRegisterList)
        adapter!!.setOnItemClickListener(object : PregnantAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val i = Intent(context, RegIndividualActivity::class.java)
                i.putExtra("CADASTRO_INDIVIDUAL", adapter!!.getItem(position))
                startActivity(i)
            }
        })
        fragment_report_default__recyclerview!!.adapter = adapter
        // With zero items the no-data text is shown and the list hidden; with one or more items it
        // is the other way round.
        if (adapter != null && adapter!!.itemCount > 0) {
            fragment_report_default__textview_nodata!!.visibility = View.GONE
            fragment_report_default__recyclerview!!.visibility = View.VISIBLE
        } else {
            fragment_report_default__textview_nodata!!.visibility = View.VISIBLE
            fragment_report_default__recyclerview!!.visibility = View.GONE
        }
    }

    override fun showErrorAndReturn(message: String) {
        // Shows the message in a light-themed dialog that closes on OK; context!! throws if the
        // fragment is no longer attached.
        MaterialDialog.Builder(context!!)
            .title(getString(R.string.app_name))
            .content(message)
            .theme(Theme.LIGHT)
            .positiveText(getString(R.string.label_ok))
            .onPositive { dialog: MaterialDialog, _: DialogAction -> dialog.dismiss() }
            .build()
            .show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching after the views are torn down stops the presenter from holding on to this
        // fragment.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // The list on screen is rebuilt and the switch reset each time the fragment comes back to
        // the foreground.
        showPersons()
    }

    companion object {
        val TAG = RespiratoryDiseaseReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): RespiratoryDiseaseReportFragment {
            return RespiratoryDiseaseReportFragment()
        }
    }
}
