/*
 * Shows the individual registers that the presenter reads for the current ACS in a vertical list,
 * or a no-data message when there are none. Tapping an entry opens UpdateCNSActivity with that
 * register. The host must be InconsistenciesActivity, because both dependency injection and the
 * ACS lookup cast to it. The presenter is attached in initComponent and detached in onDestroyView.
 * The list is reloaded on every onResume, which depends on initComponent having already bound the
 * views.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnohome

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.welsario.R
import br.com.welsario.activities.updatecns.UpdateCNSActivity
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.adapter.InconsistenciesAdapter
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.di.DaggerResponsibleAndNoHomeReportComponent
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.di.ResponsibleAndNoHomeReportModule
import br.com.welsario.model.Acs
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import javax.inject.Inject

class ResponsibleAndNoHomeReportFragment : BaseFragment(), ResponsibleAndNoHomeReportView {

    companion object {
        val TAG = ResponsibleAndNoHomeReportFragment::class.java.simpleName
        @JvmStatic
        fun newInstance() = ResponsibleAndNoHomeReportFragment()
    }

    @Inject
    lateinit var presenter: ResponsibleAndNoHomeReportPresenter

    private var fragment_pregnants__main_container: View? = null
    private var fragment_pregnants__recyclerview: RecyclerView? = null
    private var fragment_pregnants__textview_nodata: TextView? = null
    private var layoutNotVisited: LinearLayout? = null
    private var adapter: InconsistenciesAdapter? = null
    private var individualRegisterList: List<IndividualRegister>? = null

    /**
     * Computed on every access. The cast fails if the fragment is not attached to an
     * InconsistenciesActivity.
     */
    val acs: Acs
        get() = (activity as InconsistenciesActivity).myACS

    override fun injectComponents() {
        // Builds a separate graph for this fragment from the host activity's component, then fills
        // the @Inject presenter field.
        DaggerResponsibleAndNoHomeReportComponent.builder()
                .inconsistenciesComponent((activity as InconsistenciesActivity).component)
                .responsibleAndNoHomeReportModule(ResponsibleAndNoHomeReportModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the shared report layout; the ids looked up in initComponent come from it.
        layoutId = R.layout.fragment_report_default
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        presenter.attachView(this)
        fragment_pregnants__main_container = view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_pregnants__textview_nodata = view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_pregnants__recyclerview = view?.findViewById(R.id.fragment_report_default__recyclerview)
        layoutNotVisited = view?.findViewById(R.id.layoutNotVisited)

        // This report hides the layoutNotVisited section of the shared layout.
        layoutNotVisited?.visibility = View.GONE

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        // The !! throws if the inflated view is missing the recycler view.
        fragment_pregnants__recyclerview!!.layoutManager = layoutManager
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun showResponsibleAndNoHomes() {
        // Throws NullPointerException if the ACS has no nomeProfissionalEUS.
        val nomeProfissionalEUS = acs.nomeProfissionalEUS!!
        // Reads synchronously on the calling thread, which is the main thread when called from
        // onResume. The result is kept in a field so the click handler can index it.
        individualRegisterList = presenter.readResponsibleAndNoHomesFromDB(nomeProfissionalEUS)
        // A new adapter is made on each call, replacing the previous one and its listener.
        adapter = InconsistenciesAdapter(activity, individualRegisterList)
        // Tapping an item opens the CNS update screen for that individual
        adapter?.setOnItemClickListener(object : InconsistenciesAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val intent = Intent(context, UpdateCNSActivity::class.java)
                // The position indexes the list stored on the same call. The cast picks the
                // Parcelable overload of putExtra.
                intent.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position] as Parcelable)
                startActivity(intent)
            }
        })

        fragment_pregnants__recyclerview!!.adapter = adapter


        // With zero items, the no-data text is shown and the list is hidden. With one or more
        // items, the reverse happens.
        if (adapter != null && adapter!!.itemCount > 0) {
            fragment_pregnants__textview_nodata!!.visibility = View.GONE
            fragment_pregnants__recyclerview!!.visibility = View.VISIBLE
        } else {
            fragment_pregnants__textview_nodata!!.visibility = View.VISIBLE
            fragment_pregnants__recyclerview!!.visibility = View.GONE
        }
    }

    override fun showErrorAndReturn(message: String) {
        // The dialog only dismisses itself and does nothing else. The context!! throws if the
        // fragment is detached.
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
        // Drops the presenter's reference to this view so it does not outlive the view.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()

        // Reloading on resume means that coming back from UpdateCNSActivity shows the current
        // database state.
        showResponsibleAndNoHomes()
    }

}
