/*
 * Shows the pregnant report as a list of individual registers, with a switch that narrows it to
 * registers unvisited in the current month. initComponent binds the views and attaches the
 * presenter, and each onResume runs showPersons, which reloads the full list, caches it and builds
 * a fresh adapter. The switch listener then swaps the adapter's data between that cache and the
 * presenter's unvisited query.
 */
package br.com.welsario.fragments.reports.pregnant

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
import br.com.welsario.fragments.reports.pregnant.di.DaggerPregnantReportComponent
import br.com.welsario.fragments.reports.pregnant.di.PregnantReportModule
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class PregnantReportFragment : BaseFragment(), PregnantReportView {

    private var adapter: PregnantAdapter? = null
    /**
     * Full unfiltered list from the last showPersons, put back into the adapter when the switch is
     * turned off.
     */
    private var individualRegisterList: List<IndividualRegister>? = null
    @Inject
    lateinit var presenter: PregnantReportPresenter

    private var fragment_report_default__main_container: View? = null
    private var fragment_report_default__textview_nodata: TextView? = null
    private var fragment_report_default__recyclerview: RecyclerView? = null

    companion object {

        val TAG = PregnantReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = PregnantReportFragment()
    }

    /**
     * Each call builds a fresh component, so mainComponent must already be available when it runs.
     */
    override fun injectComponents() {
        DaggerPregnantReportComponent.builder()
            .mainComponent(mainComponent)
            .pregnantReportModule(PregnantReportModule())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_report_default)
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")

        presenter.attachView(this)

        fragment_report_default__main_container = view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_report_default__textview_nodata = view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_report_default__recyclerview = view?.findViewById(R.id.fragment_report_default__recyclerview)

        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        fragment_report_default__recyclerview!!.layoutManager = manager
    }

    override fun initData() {
        setToolbarTitle(getString(R.string.gestantes))
    }

    override fun initListeners() {
        var ckNotVisited = view!!.findViewById<SwitchCompat>(R.id.ckNotVisited)
        ckNotVisited.setOnCheckedChangeListener { buttonView, isChecked ->
            showProgressDialog()
            if(isChecked) {
                // Current date as zero-padded strings, so the third month gives "03". The name is
                // passed empty and notVisited as true.
                val year = SimpleDateFormat("yyyy").format(Date())
                val month = SimpleDateFormat("MM").format(Date())
                adapter!!.updateData(presenter.readUnvisitedFromDB(month,year,"",true))
                hideProgressDialog()
            } else {
                // Restores the cached full list without querying the database again.
                adapter!!.updateData(individualRegisterList)
                hideProgressDialog()
            }
        }
    }

    // Keeps only the registers whose CNS card number also appears in fooApiList
    fun List<IndividualRegister>.f(fooApiList: List<IndividualRegister>): List<IndividualRegister> {
        // Example: registers with CNS numbers 1 and 2, checked against a list holding only 2,
        // return just the register with 2. Each register scans the whole other list.
        return filter { register -> fooApiList.any { it.cnsCartaoESUS == register.cnsCartaoESUS } }
    }

    override fun showPersons() {
        // A checked switch fires its listener here and briefly shows the old cached list before
        // the reload below. An unchecked switch fires nothing, which is why the first call works
        // while adapter is still null.
        requireView().findViewById<SwitchCompat>(R.id.ckNotVisited).isChecked = false

        // The database is read on every resume, so the list reflects changes made while the screen
        // was away.
        individualRegisterList = presenter.readPregnantsFromDB()
        adapter = PregnantAdapter(activity, individualRegisterList)
        adapter!!.setOnItemClickListener(object: PregnantAdapter.OnItemClickListener{
            override fun onItemClickInfo(view: View, position: Int) {
                val it = Intent(context, RegIndividualActivity::class.java)
                // The item is read from the adapter at click time, so it matches whichever data
                // the switch has loaded.
                it.putExtra("CADASTRO_INDIVIDUAL", adapter!!.getItem(position))
                startActivity(it)
            }

        })

        fragment_report_default__recyclerview!!.adapter = adapter

        // An empty list hides the RecyclerView and shows the no-data text instead.
        if (adapter!!.itemCount > 0) {
            fragment_report_default__textview_nodata!!.visibility = View.GONE
            fragment_report_default__recyclerview!!.visibility = View.VISIBLE
        } else {
            fragment_report_default__textview_nodata!!.visibility = View.VISIBLE
            fragment_report_default__recyclerview!!.visibility = View.GONE
        }

    }

    override fun showErrorAndReturn(message: String) {
        // Requires an attached context. The OK button only dismisses the dialog.
        MaterialDialog.Builder(context!!)
            .title(getString(R.string.app_name))
            .content(message)
            .theme(Theme.LIGHT)
            .positiveText(getString(R.string.label_ok))
            .onPositive { dialog: MaterialDialog, _: DialogAction ->
                dialog.dismiss()
            }.build().show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // showPersons dereferences the views with !!, so initComponent must have bound them before
        // this runs.
        showPersons()
    }

}
