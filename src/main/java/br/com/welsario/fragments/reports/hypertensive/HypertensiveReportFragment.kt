/*
 * Shows IndividualRegister records for the hypertensive report in a RecyclerView, with a switch
 * that narrows the list to records not visited in the current month. The fragment builds its
 * Dagger component, attaches itself to the presenter in initComponent and detaches in
 * onDestroyView. Each onResume resets the switch, reloads the full list from the database through
 * the presenter and rebuilds the adapter. The switch listener swaps the adapter's data between
 * that cached full list and a fresh unvisited query, and tapping a row opens RegIndividualActivity
 * with the chosen record.
 */
package br.com.welsario.fragments.reports.hypertensive

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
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
import br.com.welsario.fragments.reports.hypertensive.di.DaggerHypertensiveReportComponent
import br.com.welsario.fragments.reports.hypertensive.di.HypertensiveReportModule
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class HypertensiveReportFragment : BaseFragment(), HypertensiveReportView {

    @Inject
    lateinit var presenter: HypertensiveReportPresenter

    private var fragment_report_default__main_container: View? = null
    private var fragment_report_default__textview_nodata: TextView? = null
    private var fragment_report_default__recyclerview: RecyclerView? = null
    /**
     * Full list from the last showPersons call; turning the switch off restores it.
     */
    private var individualRegisterList: List<IndividualRegister>? = null
    /**
     * Rebuilt on each showPersons call and read by the switch listener and the item click handler.
     */
    private var adapter: PregnantAdapter? = null

    /**
     * The presenter field is only usable after inject(this) has run here.
     */
    override fun injectComponents() {
        val component = DaggerHypertensiveReportComponent
                .builder()
                .mainComponent(mainComponent)
                .hypertensiveReportModule(HypertensiveReportModule())
                .build()
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selects fragment_report_default as this fragment's layout through the base class's
        // layoutId.
        layoutId = R.layout.fragment_report_default
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {

        Log.d(TAG, "initComponents")

        // Pairs with detachView in onDestroyView.
        presenter.attachView(this)

        fragment_report_default__main_container = view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_report_default__textview_nodata = view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_report_default__recyclerview = view?.findViewById(R.id.fragment_report_default__recyclerview)

        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL

        // The !! throws if the inflated layout lacks the RecyclerView id.
        fragment_report_default__recyclerview!!.setLayoutManager(manager)
    }

    override fun initData() {
        setToolbarTitle(getString(R.string.hipertenso))
    }

    override fun initListeners() {
        requireView().findViewById<SwitchCompat>(R.id.ckNotVisited).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                showProgressDialog()
                if (isChecked) {
                    // MM and yyyy give a two-digit month, such as 03 for March, and a four-digit
                    // year from the device clock; the empty name and true flag go unchanged to
                    // loadUnvisitedHip.
                    val month = SimpleDateFormat("MM").format(Date())
                    val year = SimpleDateFormat("yyyy").format(Date())
                    // The query runs synchronously on the calling thread, between showing and
                    // hiding the progress dialog.
                    adapter!!.updateData(presenter.readUnvisitedFromDB(month, year, "", true))
                    hideProgressDialog()
                } else {
                    // Restores the cached full list without querying again.
                    adapter!!.updateData(individualRegisterList)
                    hideProgressDialog()
                }
            }
        })

    }

    /**
     * Keeps receiver entries whose cnsCartaoESUS matches that of some entry in fooApiList; each
     * entry scans the whole argument list.
     */
    fun List<IndividualRegister>.f(fooApiList: List<IndividualRegister>) = filter { teste -> fooApiList.any { it.cnsCartaoESUS == teste.cnsCartaoESUS } }
    override fun showPersons() {
        // Switching off before loading keeps the switch in step with the full list shown below; if
        // it was on, this fires the listener, which updates the previous adapter before it is
        // replaced.
        requireView().findViewById<SwitchCompat>(R.id.ckNotVisited).isChecked = false

        individualRegisterList = presenter.readHypertensiveFromDB()
        adapter = PregnantAdapter(activity, individualRegisterList)
        adapter!!.setOnItemClickListener(object : PregnantAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val i = Intent(context, RegIndividualActivity::class.java)
                // The cast throws if the record is not Parcelable; the record travels under the
                // key CADASTRO_INDIVIDUAL.
                i.putExtra("CADASTRO_INDIVIDUAL", adapter!!.getItem(position) as Parcelable)
                startActivity(i)
            }
        })
        fragment_report_default__recyclerview!!.setAdapter(adapter)

        // An empty result shows the no-data text in place of the list.
        if (adapter != null && adapter!!.itemCount > 0) {
            fragment_report_default__textview_nodata!!.setVisibility(View.GONE)
            fragment_report_default__recyclerview!!.setVisibility(View.VISIBLE)
        } else {
            fragment_report_default__textview_nodata!!.setVisibility(View.VISIBLE)
            fragment_report_default__recyclerview!!.setVisibility(View.GONE)
        }
    }

    /**
     * A light-themed dialog titled with the app name; pressing OK only dismisses it, with no
     * navigation.
     */
    override fun showErrorAndReturn(message: String) {
        MaterialDialog.Builder(context!!)
                .title(getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText(getString(R.string.label_ok))
                .onPositive(object : MaterialDialog.SingleButtonCallback{
                    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                        dialog.dismiss()

                    }
                })
                .build()
                .show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the presenter's reference once the view is gone.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes the list reflect database changes made while the
        // fragment was paused, such as edits in RegIndividualActivity.
        showPersons()
    }

    companion object {

        val TAG: String = HypertensiveReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): HypertensiveReportFragment {
            val fragment = HypertensiveReportFragment()
            return fragment
        }
    }
}
