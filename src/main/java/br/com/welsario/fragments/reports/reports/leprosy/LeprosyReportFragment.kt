/*
 * Shows leprosy patients in a vertical RecyclerView and lets the user narrow the list to patients
 * not visited in the current month. Dagger injects the presenter, which is attached to this view
 * in initComponent and detached in onDestroyView. Each onResume calls showPersons. It reads the
 * full list through the presenter, builds a new PregnantAdapter around it and switches between the
 * list and a no-data message. The ckNotVisited switch then swaps the adapter's data between that
 * cached list and the presenter's unvisited query, so showPersons must have run before the switch
 * is used.
 */
package br.com.welsario.fragments.reports.reports.leprosy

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
import br.com.welsario.fragments.reports.leprosy.LeprosyReportPresenter
import br.com.welsario.fragments.reports.leprosy.LeprosyReportView
import br.com.welsario.fragments.reports.leprosy.di.DaggerLeprosyReportComponent
import br.com.welsario.fragments.reports.leprosy.di.LeprosyReportModule
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class LeprosyReportFragment : BaseFragment(), LeprosyReportView {

    companion object {
        val TAG: String = LeprosyReportFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): LeprosyReportFragment {
            val fragment = LeprosyReportFragment()
            return fragment
        }
    }

    @Inject
    lateinit var presenter: LeprosyReportPresenter

    /**
     * View references are looked up once in initComponent and stay null until then; later methods
     * dereference them with !!.
     */
    private var fragment_report_default__recyclerview: RecyclerView? = null
    private var fragment_report_default__textview_nodata: TextView? = null
    private var fragment_report_default__main_container: View? = null
    private var adapter: PregnantAdapter? = null
    /**
     * Full list from the last showPersons call, kept so that unchecking the switch restores it
     * without another database read.
     */
    private var individualRegisterList: List<IndividualRegister>? = null

    override fun injectComponents() {
        DaggerLeprosyReportComponent.builder()
                .mainComponent(mainComponent)
                .leprosyReportModule(LeprosyReportModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_report_default
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        presenter.attachView(this)

        fragment_report_default__main_container = view?.findViewById(R.id.fragment_report_default__main_container)

        fragment_report_default__textview_nodata = view?.findViewById(R.id.fragment_report_default__textview_nodata)

        fragment_report_default__recyclerview = view?.findViewById(R.id.fragment_report_default__recyclerview)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        fragment_report_default__recyclerview!!.layoutManager = layoutManager

    }

    override fun initData() {
        toolbarTitle = getString(R.string.hanseniase)
    }

    override fun initListeners() {
        view!!.findViewById<SwitchCompat>(R.id.ckNotVisited).setOnCheckedChangeListener { buttonView, isChecked ->
            showProgressDialog()

            if (isChecked) {
                //Não visitados no mês de referência
                val referenceDate = SimpleDateFormat("MM").format(Date())
                val referenceYear = SimpleDateFormat("yyyy").format(Date())

                adapter!!.updateData(presenter.readUnvisitedFromDB(referenceDate, referenceYear, "", true))
                hideProgressDialog()
            } else {
                //Todos os pacientes
                adapter!!.updateData(individualRegisterList)
                hideProgressDialog()
            }
        }
    }

    /**
     * Keeps each register in this list whose cnsCartaoESUS equals that of any entry in fooApiList,
     * in this list's order; fooApiList is scanned once per register, so 100 by 50 entries means up
     * to 5000 comparisons.
     */
    fun List<IndividualRegister>.f(fooApiList: List<IndividualRegister>): List<IndividualRegister> {
        return this.filter { register -> fooApiList.any { it.cnsCartaoESUS == register.cnsCartaoESUS } }
    }

    override fun showPersons() {
        // If the switch was checked, this change fires its listener, which puts the old full list
        // back into the old adapter before both are replaced below.
        requireView().findViewById<SwitchCompat>(R.id.ckNotVisited).isChecked = false
        individualRegisterList = presenter.readLeprosyFromDB()
        adapter = PregnantAdapter(activity, individualRegisterList)
        adapter!!.setOnItemClickListener(object : PregnantAdapter.OnItemClickListener {
            override fun onItemClickInfo(view: View, position: Int) {
                val intent = Intent(context, RegIndividualActivity::class.java)
                // getItem reads the adapter's current data, so after the switch filters the list,
                // a position still maps to the register the user tapped.
                intent.putExtra("CADASTRO_INDIVIDUAL", adapter!!.getItem(position))
                startActivity(intent)
            }
        })
        fragment_report_default__recyclerview!!.adapter = adapter
        // An empty result shows the no-data text and hides the list; otherwise the opposite.
        if (adapter == null || adapter!!.itemCount <= 0) {
            fragment_report_default__textview_nodata!!.visibility = View.VISIBLE
            fragment_report_default__recyclerview!!.visibility = View.GONE
        } else {
            fragment_report_default__textview_nodata!!.visibility = View.GONE
            fragment_report_default__recyclerview!!.visibility = View.VISIBLE
        }
    }

    override fun showErrorAndReturn(message: String) {
        // Light-themed dialog titled with the app name; tapping OK only dismisses it.
        MaterialDialog.Builder(context!!)
                .title(getString(R.string.app_name))
                .content(message)
                .theme(Theme.LIGHT)
                .positiveText(getString(R.string.label_ok))
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                }
                .build()
                .show()
    }

    override fun showError(message: String) {
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in initComponent so the presenter holds this view only while the
        // view exists.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after RegIndividualActivity closes, so the list
        // matches the database and the switch starts unchecked.
        showPersons()
    }
}
