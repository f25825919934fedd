/*
 * Lists the current ACS's individual registers with CNS problems and opens a tapped one in
 * RegIndividualActivity. The fragment injects itself through a component built on the host
 * InconsistenciesActivity's component. It stays attached to the presenter while its view exists.
 * On each onResume it re-reads the rows from the database through the presenter and rebuilds the
 * adapter. Either the list or a no-data message is shown, never both.
 */
package br.com.welsario.fragments.inconsistencies.notresponsibleandnocns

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
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.di.CNSProblemsReportModule
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.di.DaggerCNSProblemsReportComponent
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.model.Acs
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import javax.inject.Inject

class CNSProblemsReportFragment : BaseFragment(), CNSProblemsReportView {

    /**
     * Needs the fragment attached to an InconsistenciesActivity, since activity is cast to reach
     * its component; the presenter is filled in here.
     */
    override fun injectComponents() {
        DaggerCNSProblemsReportComponent
            .builder()
            .inconsistenciesComponent((activity as InconsistenciesActivity).component)
            .cNSProblemsReportModule(CNSProblemsReportModule())
            .build()
            .inject(this)
    }

    @Inject
    lateinit var presenter: CNSProblemsReportPresenter

    private var adapter: InconsistenciesAdapter? = null
    /**
     * Kept so the click listener can map an adapter position back to its register.
     */
    private var individualRegisterList: List<IndividualRegister>? = null
    private var fragment_pregnants__main_container: View? = null
    private var fragment_pregnants__recyclerview: RecyclerView? = null
    private var fragment_pregnants__textview_nodata: TextView? = null

    private var layoutNotVisited: LinearLayout? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Selects the shared report layout whose view ids initComponent looks up.
        layoutId = R.layout.fragment_report_default
    }

    protected override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        // Paired with detachView in onDestroyView, so the presenter holds the view only while it
        // exists.
        presenter.attachView(this)
        fragment_pregnants__main_container = view?.findViewById(R.id.fragment_report_default__main_container)
        fragment_pregnants__textview_nodata = view?.findViewById(R.id.fragment_report_default__textview_nodata)
        fragment_pregnants__recyclerview = view?.findViewById(R.id.fragment_report_default__recyclerview)

        // o historico de nao visitados fica oculto neste relatorio
        layoutNotVisited = view?.findViewById(R.id.layoutNotVisited)
        layoutNotVisited?.visibility = View.GONE

        val mLayoutManager = LinearLayoutManager(activity)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        // The RecyclerView must exist in the layout; the !! throws otherwise.
        fragment_pregnants__recyclerview!!.layoutManager = mLayoutManager

    }

    protected override fun initListeners() {

    }

    protected override fun initData() {

    }

    override fun showCNSProblemss() {
        // The read runs synchronously on the calling thread; nomeProfissionalEUS must be non-null
        // or the !! throws.
        individualRegisterList = presenter.readCNSProblemssFromDB(acs.nomeProfissionalEUS!!)
        adapter = InconsistenciesAdapter(activity, individualRegisterList)
        adapter!!.setOnItemClickListener(object : InconsistenciesAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val intent = Intent(context, RegIndividualActivity::class.java)
                // The register at the tapped position is passed whole, with JUST_CNS set to true
                // for the receiving activity.
                intent.putExtra("CADASTRO_INDIVIDUAL", individualRegisterList!![position])
                intent.putExtra("JUST_CNS", true)

                startActivity(intent)
            }
        })
        fragment_pregnants__recyclerview!!.adapter = adapter

        // Zero rows, e.g. no matching register for this ACS, shows the no-data text and hides the
        // list; one or more rows does the reverse.
        if (adapter != null && adapter?.itemCount!! > 0) {
            fragment_pregnants__textview_nodata!!.visibility = View.GONE
            fragment_pregnants__recyclerview!!.visibility = View.VISIBLE
        } else {
            fragment_pregnants__textview_nodata!!.visibility = View.VISIBLE
            fragment_pregnants__recyclerview!!.visibility = View.GONE
        }
    }

    override fun showErrorAndReturn(message: String) {
        // Shows a light dialog titled with the app name, whose OK button only dismisses it.
        val dialog = MaterialDialog.Builder(context!!)
                .title(getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText(getString(R.string.label_ok))
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .build()
        dialog.show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    public override fun onResume() {
        super.onResume()
        // Reloading here queries the list again whenever the fragment returns to the foreground,
        // such as after RegIndividualActivity closes.
        showCNSProblemss()
    }

    /**
     * Read from the host activity on each access, so it is valid only while attached to an
     * InconsistenciesActivity.
     */
    val acs: Acs
        get() = (activity as InconsistenciesActivity).myACS

    companion object {

        @JvmStatic
        fun newInstance(): CNSProblemsReportFragment {
            return CNSProblemsReportFragment()
        }

        val TAG = CNSProblemsReportFragment::class.java.simpleName
    }
}
