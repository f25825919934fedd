/*
 * Shows individual registers from the smoke query in a vertical RecyclerView through
 * PregnantAdapter, with a no-data text when the list is empty. Dagger injects the presenter in
 * injectComponents, initComponent attaches this fragment to it and binds the views, and every
 * onResume rebuilds the list through showPersons. A switch swaps the adapter's contents between
 * the unvisited query for the current month and year and the cached full list. Tapping a row opens
 * RegIndividualActivity with that register, and onDestroyView detaches the presenter. The
 * presenter returns its lists directly, so each query runs on the main thread that calls it.
 */
package br.com.welsario.fragments.reports.smoke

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
import br.com.welsario.fragments.reports.smoke.di.DaggerSmokeReportComponent
import br.com.welsario.fragments.reports.smoke.di.SmokeReportModule
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class SmokeReportFragment : BaseFragment(), SmokeReportView {

    @Inject
    lateinit var presenter: SmokeReportPresenter

    private var fragment_report_default__main_container: View? = null
    private var fragment_report_default__textview_nodata: TextView? = null
    private var fragment_report_default__recyclerview: RecyclerView? = null
    private var individualRegisterList: List<IndividualRegister>? = null
    private var adapter: PregnantAdapter? = null

    override fun injectComponents() {
        DaggerSmokeReportComponent.builder().mainComponent(getMainComponent())
                .smokeReportModule(SmokeReportModule()).build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_report_default
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        // The presenter keeps this reference until onDestroyView calls detachView.
        presenter.attachView(this)

        fragment_report_default__main_container = view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_report_default__textview_nodata = view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_report_default__recyclerview = view?.findViewById(R.id.fragment_report_default__recyclerview)

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The non-null assertion throws if the inflated layout lacks the RecyclerView id.
        fragment_report_default__recyclerview!!.layoutManager = layoutManager
    }

    override fun initData() {
        toolbarTitle = getString(R.string.fumante)
    }

    override fun initListeners() {
        // The switch listener is set once, but showPersons resets the switch on every resume.
        // CompoundButton notifies only on a real state change, so that reset runs the off branch
        // only when the switch was on. In that case it restores the list cached by the previous
        // load, and showPersons then replaces the adapter.
        view!!.findViewById<SwitchCompat>(R.id.ckNotVisited).setOnCheckedChangeListener { _, isChecked ->
            showProgressDialog()
            if (isChecked){
                // The month is formatted as two digits and the year as four, both from the device
                // clock in the default locale, to match what loadUnvisitedFum receives.
                val dateInstance = SimpleDateFormat("MM")
                val month: String = dateInstance.format(Date())
                val dateInstance2 = SimpleDateFormat("yyyy")
                val year: String = dateInstance2.format(Date())
                // The empty string is passed as the name argument and true as the not-visited
                // flag. The result replaces the adapter's data without rebuilding the adapter.
                adapter!!.updateData(presenter.readUnvisitedFromDB(month, year, "", true))
                hideProgressDialog()
            }else{
                // Restores the full list loaded in showPersons
                adapter!!.updateData(individualRegisterList)
                hideProgressDialog()
            }
        }
    }

    fun List<IndividualRegister>.f(fooApiList: List<IndividualRegister>): List<IndividualRegister> =
            this.filter { item -> fooApiList.any { it.cnsCartaoESUS == item.cnsCartaoESUS } }

    override fun showPersons() {
        // Turns the filter off so the switch matches the full list loaded just below.
        requireView().findViewById<SwitchCompat>(R.id.ckNotVisited).isChecked = false
        // The full list is cached so that turning the switch off can restore it without another
        // query.
        individualRegisterList = presenter.readSmokeFromDB()
        adapter = PregnantAdapter(activity, individualRegisterList)
        adapter!!.setOnItemClickListener(object : PregnantAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val intent = Intent(this@SmokeReportFragment.context, RegIndividualActivity::class.java)
                // The register is sent under the key CADASTRO_INDIVIDUAL and is taken from the
                // adapter's current data, so it follows whichever list the switch shows.
                intent.putExtra("CADASTRO_INDIVIDUAL", adapter!!.getItem(position))
                this@SmokeReportFragment.startActivity(intent)
            }

        })
        // A new adapter is built and attached on every call, which replaces any earlier one along
        // with its click listener.
        fragment_report_default__recyclerview!!.adapter = adapter

        // An empty result hides the list and shows the no-data text. Any item shows the list
        // instead.
        if (adapter != null && adapter!!.itemCount > 0) {
            fragment_report_default__textview_nodata!!.visibility = View.GONE
            fragment_report_default__recyclerview!!.visibility = View.VISIBLE
        } else {
            fragment_report_default__textview_nodata!!.visibility = View.VISIBLE
            fragment_report_default__recyclerview!!.visibility = View.GONE
        }
    }

    override fun showErrorAndReturn(message: String) {
        // context!! throws if the fragment is no longer attached. The OK button only dismisses the
        // dialog.
        val build = MaterialDialog.Builder(context!!)
                .title(getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText(getString(R.string.label_ok))
                .onPositive { dialog: MaterialDialog, which: DialogAction -> dialog.dismiss() }.build()

        build.show()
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
        // Reloading on each resume makes changes saved in RegIndividualActivity appear when the
        // user comes back.
        showPersons()
    }

    companion object {
        val TAG = SmokeReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): SmokeReportFragment {
            return SmokeReportFragment()
        }
    }

}
