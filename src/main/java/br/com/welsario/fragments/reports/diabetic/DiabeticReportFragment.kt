/*
 * Shows the diabetic report as a list of individual registers in a RecyclerView, with a switch
 * that swaps in the presenter's unvisited query for the current month and year. Dagger fills the
 * presenter, initComponent attaches the view and binds the layout, and onResume calls showPersons,
 * which reloads the full list from the database and builds a new adapter. The switch swaps the
 * adapter's data between the unvisited query and the cached full list. Caching the full list lets
 * the switch restore it without another query.
 */
package br.com.welsario.fragments.reports.diabetic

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
import br.com.welsario.fragments.reports.diabetic.di.DaggerDiabeticReportComponent
import br.com.welsario.fragments.reports.diabetic.di.DiabeticReportModule
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class DiabeticReportFragment : BaseFragment(), DiabeticReportView {

    /**
     * Last full list from readDiabeticsFromDB; null until showPersons first runs, and the switch
     * restores it when turned off.
     */
    private var individualRegisterList: MutableList<IndividualRegister>? = null

    companion object {
        val TAG = DiabeticReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): DiabeticReportFragment {
            return DiabeticReportFragment()
        }
    }

    @Inject
    lateinit var presenter: DiabeticReportPresenter

    private var fragment_report_default__recyclerview: RecyclerView? = null
    private var fragment_report_default__main_container: View? = null
    private var fragment_report_default__textview_nodata: TextView? = null

    /**
     * Recreated on each showPersons; the switch listener uses it with !!, so it throws if the
     * switch fires before showPersons has run.
     */
    private var adapter: PregnantAdapter? = null

    /**
     * Fills presenter; any use of presenter before this runs throws, because the field is
     * lateinit.
     */
    override fun injectComponents() {
        DaggerDiabeticReportComponent
                .builder()
                .mainComponent(mainComponent)
                .diabeticReportModule(DiabeticReportModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Layout whose ids initComponent, initListeners and showPersons look up.
        setLayoutId(R.layout.fragment_report_default)
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        presenter.attachView(this)
        fragment_report_default__main_container = view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_report_default__textview_nodata = view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_report_default__recyclerview = view?.findViewById(R.id.fragment_report_default__recyclerview)
        // Only the layout manager is set here; the adapter is attached later in showPersons.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // Throws if view was null or the layout lacks the RecyclerView id.
        fragment_report_default__recyclerview!!.layoutManager = layoutManager
    }

    override fun initData() {
        setToolbarTitle(getString(R.string.diabeticos))
    }

    override fun initListeners() {
        // Listener runs on the main thread, so each database query below blocks the UI until it
        // returns.
        val toggle = requireView().findViewById<SwitchCompat>(R.id.ckNotVisited)
        toggle.setOnCheckedChangeListener { _, isChecked ->
            showProgressDialog()
            if (isChecked) {
                // Zero-padded text from the device clock, so month 3 becomes "03".
                val month = SimpleDateFormat("MM").format(Date())
                val year = SimpleDateFormat("yyyy").format(Date())
                val nome = ""
                val notVisited = true
                // The query result replaces the adapter's data; the cached full list is left
                // untouched.
                adapter!!.updateData(presenter.readUnvisitedFromDB(month, year, nome, notVisited))
                hideProgressDialog()
            }else {
                // Restores the list from the last showPersons without querying again, so it can be
                // stale if the database changed since.
                adapter!!.updateData(individualRegisterList)
                hideProgressDialog()
            }
        }
    }

    /**
     * Keeps receiver order and duplicates, and costs receiver size times list size; receiver cards
     * A, B, A with fooApiList cards A give A, A.
     */
    fun List<IndividualRegister>.f(fooApiList: List<IndividualRegister>): List<IndividualRegister> {
        // keep only the registers whose CNS card also appears in fooApiList.
        val projection = ArrayList<IndividualRegister>()
        for (register in this) {
            val any = fooApiList.any {
                it.cnsCartaoESUS == register.cnsCartaoESUS
            }
            if(any)
                projection.add(register)
        }
        return projection
    }

    override fun showPersons() {
        // If the switch was on, this fires its listener once, which puts the full list into the
        // old adapter before a new adapter replaces it below.
        requireView().findViewById<SwitchCompat>(R.id.ckNotVisited).isChecked = false
        // The query runs synchronously on the main thread through presenter and interactor.
        individualRegisterList = presenter.readDiabeticsFromDB()
        adapter = PregnantAdapter(activity, individualRegisterList)

        // Position is read against the adapter's current data, which may be the unvisited list;
        // the cast requires IndividualRegister to implement Parcelable.
        adapter!!.setOnItemClickListener(object : PregnantAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val intent = Intent(context, RegIndividualActivity::class.java)
                val individualRegister = adapter!!.getItem(position)
                intent.putExtra("CADASTRO_INDIVIDUAL", individualRegister as Parcelable)
                startActivity(intent)
            }
        })
        fragment_report_default__recyclerview!!.adapter = adapter

        // An empty result shows the no-data text and hides the RecyclerView; otherwise the
        // reverse.
        if (adapter != null && adapter!!.itemCount > 0) {
            fragment_report_default__textview_nodata!!.visibility = View.GONE
            fragment_report_default__recyclerview!!.visibility = View.VISIBLE
        } else {
            fragment_report_default__textview_nodata!!.visibility = View.VISIBLE
            fragment_report_default__recyclerview!!.visibility = View.GONE
        }
    }

    override fun showErrorAndReturn(message: String) {
        // Shows a light-themed dialog with the message whose OK button only dismisses it;
        // context!! throws if the fragment is detached.
        MaterialDialog.Builder(context!!)
                .title(getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText(getString(R.string.label_ok))
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build().show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the presenter's reference to this fragment once its views are gone; the next
        // initComponent attaches it again.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list reflects changes made while the fragment was
        // paused, such as in RegIndividualActivity.
        showPersons()
    }
}
