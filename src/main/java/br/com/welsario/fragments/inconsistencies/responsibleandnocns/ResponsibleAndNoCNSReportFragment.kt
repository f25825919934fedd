/*
 * Fragment that lists the individual registers returned by the DAO's without-CNS-and-responsible
 * query, read from the local database through the presenter. Its component is built from the
 * hosting InconsistenciesActivity, so the fragment only works inside that activity. initComponent
 * attaches the presenter and looks up the report views. onResume then reloads the list each time,
 * switches between the list and a no-data label, and opens RegIndividualActivity for a tapped
 * register. The view is detached from the presenter in onDestroyView.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnocns

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.adapter.InconsistenciesAdapter
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.di.DaggerResponsibleAndNoCNSReportComponent
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.di.ResponsibleAndNoCNSReportModule
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.model.Acs
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import javax.inject.Inject

class ResponsibleAndNoCNSReportFragment : BaseFragment(), ResponsibleAndNoCNSReportView {

    @Inject
    lateinit var presenter: ResponsibleAndNoCNSReportPresenter

    private var adapter: InconsistenciesAdapter? = null

    private var fragment_pregnants__main_container: View? = null
    private var fragment_pregnants__recyclerview: RecyclerView? = null
    private var fragment_pregnants__textview_nodata: TextView? = null
    private var layoutNotVisited: LinearLayout? = null
    /**
     * Kept as a field so the click listener indexes the same list the adapter was built from; it
     * is replaced on every reload.
     */
    private var individualRegisterList: List<IndividualRegister>? = null

    /**
     * The cast throws ClassCastException if the host is not InconsistenciesActivity; the parent
     * component supplies the API client and DAO factory the module needs.
     */
    override fun injectComponents() {
        DaggerResponsibleAndNoCNSReportComponent.builder()
                .inconsistenciesComponent((activity as InconsistenciesActivity).component)
                .responsibleAndNoCNSReportModule(ResponsibleAndNoCNSReportModule())
                .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reuses the shared report layout, which holds the view ids looked up in initComponent.
        layoutId = R.layout.fragment_report_default
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")

        presenter.attachView(this)

        fragment_pregnants__main_container = view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_pregnants__textview_nodata = view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_pregnants__recyclerview = view?.findViewById(R.id.fragment_report_default__recyclerview)
        layoutNotVisited = view?.findViewById(R.id.layoutNotVisited)
        // The not-visited section of the shared layout does not apply to this report, so it is
        // hidden.
        layoutNotVisited?.setVisibility(View.GONE)

        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        // The non-null assertion throws if view is null or the layout lacks the recyclerview id.
        fragment_pregnants__recyclerview!!.layoutManager = manager
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun showResponsibleAndNoCNSs() {

        // Synchronous database read on the calling thread, which is the main thread when reached
        // from onResume.
        individualRegisterList = presenter.readResponsibleAndNoCNSsFromDB()

        adapter = InconsistenciesAdapter(activity, individualRegisterList)
        adapter!!.setOnItemClickListener(object : InconsistenciesAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val it = Intent(context, RegIndividualActivity::class.java)
                // The position indexes individualRegisterList, which matches the adapter's data
                // because both are set together in this method; the register must be Serializable
                // or Parcelable to go into the Intent.
                it.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position])
                startActivity(it)
            }
        })
        fragment_pregnants__recyclerview!!.adapter = adapter

        // Example: an empty query result gives itemCount 0, so the no-data label is shown and the
        // list is hidden.
        if (adapter!!.itemCount > 0) {
            fragment_pregnants__textview_nodata!!.visibility = View.GONE
            fragment_pregnants__recyclerview!!.visibility = View.VISIBLE
        } else {
            fragment_pregnants__textview_nodata!!.visibility = View.VISIBLE
            fragment_pregnants__recyclerview!!.visibility = View.GONE
        }
    }

    override fun showErrorAndReturn(message: String) {
        // Shows the message with an OK button that only dismisses the dialog; it needs an attached
        // context, or the !! throws.
        MaterialDialog.Builder(this!!.context!!)
                .title(this!!.getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText(this!!.getString(R.string.label_ok))
                .onPositive { dialog, _ -> dialog.dismiss() }
                .build()
                .show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the presenter's reference so it no longer holds the destroyed view.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means changes saved while RegIndividualActivity was open show
        // up on return.
        showResponsibleAndNoCNSs()
    }

    /**
     * The cast throws if the fragment is detached or hosted by another activity.
     */
    fun getAcs(): Acs {
        return (activity as InconsistenciesActivity).myACS
    }

    companion object {

        val TAG = ResponsibleAndNoCNSReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = ResponsibleAndNoCNSReportFragment()
    }

}
