/*
 * Shows the individual registers that the DAO's loadHeartDisease returns, and has a switch that
 * swaps them for the registers the DAO finds as unvisited in the current month and year. Dagger
 * injects the presenter in injectComponents. initComponent attaches this fragment as the
 * presenter's view and sets up the RecyclerView. onResume calls showPersons, which reloads the
 * list, builds a new adapter and switches between the list and the no-data text. The switch
 * listener reuses that adapter, so showPersons must have run before the switch changes. Tapping a
 * row opens RegIndividualActivity with the chosen register.
 */
package br.com.welsario.fragments.reports.disease.heart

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
import br.com.welsario.fragments.reports.disease.heart.di.DaggerHeartDiseaseReportComponent
import br.com.welsario.fragments.reports.disease.heart.di.HeartDiseaseReportModule
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

class HeartDiseaseReportFragment : BaseFragment(), HeartDiseaseReportView {

    @Inject
    lateinit var presenter: HeartDiseaseReportPresenter

    /**
     * Stays null until showPersons creates it, and the switch listener dereferences it with !!.
     */
    private var adapter: PregnantAdapter? = null
    /**
     * Holds the last full list, so turning the switch off restores it without another query.
     */
    private var individualRegisterList: List<IndividualRegister>? = null

    override fun injectComponents() {
        DaggerHeartDiseaseReportComponent.builder()
                .mainComponent(mainComponent)
                .heartDiseaseReportModule(HeartDiseaseReportModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selects the shared default report layout, which holds the container, the no-data text
        // and the RecyclerView looked up in initComponent.
        layoutId = R.layout.fragment_report_default
    }

    private var fragment_report_default__main_container: View? = null
    private var fragment_report_default__textview_nodata: TextView? = null
    private var fragment_report_default__recyclerview: RecyclerView? = null

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        // The view is attached here and detached in onDestroyView.
        presenter.attachView(this)
        fragment_report_default__main_container = view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_report_default__textview_nodata = view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_report_default__recyclerview = view?.findViewById(R.id.fragment_report_default__recyclerview)
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        // Throws if the view was null or the layout has no RecyclerView with this id.
        fragment_report_default__recyclerview!!.layoutManager = manager
    }

    override fun initData() {
        setToolbarTitle(getString(R.string.doenca_cardiaca))
    }

    override fun initListeners() {
        view!!.findViewById<SwitchCompat>(R.id.ckNotVisited).setOnCheckedChangeListener { _, isChecked ->
            showProgressDialog()
            if (isChecked) {
                // Uses the default locale: "MM" gives a zero-padded two-digit month, such as 03.
                val fmtMonth = SimpleDateFormat("MM")
                val fmtYear = SimpleDateFormat("yyyy")
                val month = fmtMonth.format(Date())
                val year = fmtYear.format(Date())
                // Runs the query synchronously on the listener's thread, between showing and
                // hiding the progress dialog. The empty name and the true flag go to the DAO
                // unchanged.
                adapter!!.updateData(presenter.readUnvisitedFromDB(month, year, "", true))
                hideProgressDialog()
            } else {
                // Shows the cached full list again and does not query the database.
                adapter!!.updateData(individualRegisterList)
                hideProgressDialog()
            }
        }
    }

    // Keeps the entries whose CNS card number also appears in fooApiList.
    fun List<IndividualRegister>.f(fooApiList: List<IndividualRegister>) = filter { dbFoo ->
        fooApiList.any { apiFoo ->
            apiFoo.cnsCartaoESUS == dbFoo.cnsCartaoESUS
        }
    }

    override fun showPersons() {
        // Unchecking fires the listener only if the switch was on. That happens before the adapter
        // below is replaced, so the listener updates the old adapter, and the new adapter then
        // takes its place.
        requireView().findViewById<SwitchCompat>(R.id.ckNotVisited).isChecked = false
        individualRegisterList = presenter.readHeartDiseaseFromDB()
        // A new adapter is built on every call, so each resume shows freshly read data.
        adapter = PregnantAdapter(activity, individualRegisterList)
        adapter!!.setOnItemClickListener(object : PregnantAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val intent = Intent(context, RegIndividualActivity::class.java)
                // The cast throws if the item is not Parcelable. The register travels under the
                // key CADASTRO_INDIVIDUAL.
                intent.putExtra("CADASTRO_INDIVIDUAL", adapter!!.getItem(position) as Parcelable?)
                startActivity(intent)
            }
        })
        fragment_report_default__recyclerview!!.adapter = adapter
        // An empty result hides the list and shows the no-data text instead.
        if (adapter != null && adapter!!.itemCount > 0) {
            fragment_report_default__textview_nodata!!.visibility = View.GONE
            fragment_report_default__recyclerview!!.visibility = View.VISIBLE
        } else {
            fragment_report_default__textview_nodata!!.visibility = View.VISIBLE
            fragment_report_default__recyclerview!!.visibility = View.GONE
        }
    }

    /**
     * Shows the message in a light-themed dialog whose OK button only dismisses it.
     */
    override fun showErrorAndReturn(message: String) {
        MaterialDialog.Builder(context!!)
                .title(getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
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
        // Drops the presenter's reference to the view once the view is destroyed.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from RegIndividualActivity shows any changes.
        showPersons()
    }

    companion object {
        val TAG = HeartDiseaseReportFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = HeartDiseaseReportFragment()
    }

}
