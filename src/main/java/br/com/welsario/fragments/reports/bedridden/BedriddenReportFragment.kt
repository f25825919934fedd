/*
 * Shows a list of bedridden individual registers and lets the user switch to only those not
 * visited. On each resume, showPersons reads the bedridden list from the presenter, builds a
 * PregnantAdapter over it and toggles between the list and a no-data text. The ckNotVisited switch
 * swaps the adapter's data between a not-visited query for the current month and year and the
 * saved full list. Tapping an item opens RegIndividualActivity with that register. The presenter
 * is attached in initComponent and detached in onDestroyView.
 */
package br.com.welsario.fragments.reports.bedridden

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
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
import br.com.welsario.fragments.reports.bedridden.di.BedriddenReportModule
import br.com.welsario.fragments.reports.bedridden.di.DaggerBedriddenReportComponent
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class BedriddenReportFragment : BaseFragment(), BedriddenReportView {

    /**
     * View references are looked up in initComponent and stay null until it runs.
     */
    private var fragment_report_default__main_container: View? = null
    private var fragment_report_default__textview_nodata: TextView? = null
    private var fragment_report_default__recyclerview: RecyclerView? = null
    /**
     * Rebuilt on every showPersons call; the switch listener updates whichever adapter is current.
     */
    private var adapter: PregnantAdapter? = null
    /**
     * Last full bedridden list, kept so that unchecking the switch can restore it without another
     * query.
     */
    private var individualRegisterList: List<IndividualRegister>? = null

    @Inject
    lateinit var presenter: BedriddenReportPresenter

    companion object {
        val TAG: String = BedriddenReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): BedriddenReportFragment {
            return BedriddenReportFragment()
        }
    }

    /**
     * Builds the component from mainComponent and the report module; the presenter field is usable
     * only after this has run.
     */
    override fun injectComponents() {
        DaggerBedriddenReportComponent.builder()
                .mainComponent(mainComponent)
                .bedriddenReportModule(BedriddenReportModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout must contain the container, no-data text and recycler view that
        // initComponent looks up.
        setLayoutId(R.layout.fragment_report_default)
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        // Attached before any data is read, so the presenter holds this view until onDestroyView.
        presenter.attachView(this)

        fragment_report_default__main_container =
                view?.findViewById(R.id.fragment_report_default__main_container)

        fragment_report_default__textview_nodata =
                view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_report_default__recyclerview =
                view?.findViewById(R.id.fragment_report_default__recyclerview)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        // A vertical LinearLayoutManager is set once here; showPersons only swaps the adapter.
        fragment_report_default__recyclerview!!.layoutManager = manager

    }

    override fun initData() {
        setToolbarTitle(getString(R.string.acamado))
    }

    override fun initListeners() {
        // Checked shows only unvisited registers for the current month; unchecked restores the
        // saved full list. The progress dialog wraps both branches, which run synchronously.
        view!!.findViewById<SwitchCompat>(R.id.ckNotVisited).setOnCheckedChangeListener { buttonView, isChecked ->
            showProgressDialog()
            if (isChecked) {
                // "MM" gives a zero-padded month, for example "03" for March, and "yyyy" a
                // four-digit year, both in the default locale and time zone.
                val sdf = SimpleDateFormat("MM")
                val month: String = sdf.format(Date())
                val year: String = SimpleDateFormat("yyyy").format(Date())

                // Passes an empty name and notVisited = true, so the query's filters are month,
                // year and the not-visited flag.
                adapter!!.updateData(presenter.readUnvisitedFromDB(month, year, "", true))
                hideProgressDialog()
            } else {
                adapter!!.updateData(individualRegisterList)
                hideProgressDialog()
            }
        }
    }

    // Keeps the registers whose CNS card number also appears in fooApiList
    infix fun List<IndividualRegister>.f(fooApiList: List<IndividualRegister>): List<IndividualRegister> {
        return filter { model -> fooApiList.any { it.cnsCartaoESUS == model.cnsCartaoESUS } }
    }

    override fun showPersons() {
        // Unchecking fires the listener only if the switch was checked. In that case it first
        // reloads the old adapter with the previous list, and then a new adapter replaces it.
        requireView().findViewById<SwitchCompat>(R.id.ckNotVisited).isChecked = false
        individualRegisterList = presenter.readBedriddenFromDB()

        adapter = PregnantAdapter(activity, individualRegisterList)
        adapter!!.setOnItemClickListener(object : PregnantAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val intent = Intent(context, RegIndividualActivity::class.java)
                // The register goes to RegIndividualActivity as a Parcelable under the key
                // "CADASTRO_INDIVIDUAL".
                intent.putExtra("CADASTRO_INDIVIDUAL", adapter!!.getItem(position) as Parcelable)
                startActivity(intent)
            }
        })
        fragment_report_default__recyclerview!!.adapter = adapter

        // With one or more items the list is shown and the no-data text hidden; with zero items it
        // is the other way round.
        if (null != adapter && adapter!!.itemCount > 0) {
            fragment_report_default__textview_nodata!!.visibility = View.GONE
            fragment_report_default__recyclerview!!.visibility = View.VISIBLE
        } else {
            fragment_report_default__textview_nodata!!.visibility = View.VISIBLE
            fragment_report_default__recyclerview!!.visibility = View.GONE
        }

    }

    /**
     * Shows a light-themed dialog titled with the app name; its OK button only dismisses it.
     */
    override fun showErrorAndReturn(message: String) {
        MaterialDialog.Builder(context!!)
                .title(getString(R.string.app_name))
                .content(message).theme(Theme.LIGHT)
                .positiveText(getString(R.string.label_ok))
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build()
                .show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching clears the presenter's reference, so it does not keep this fragment's
        // destroyed view.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from RegIndividualActivity re-reads the list from the
        // database.
        showPersons()
    }
}
