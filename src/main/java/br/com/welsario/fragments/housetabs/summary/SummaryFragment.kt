/*
 * Shows a read-only summary of the household record owned by the hosting HouseTabsActivity, and
 * offers two actions: editing the record in RegDomiciliarActivity or starting a visit in
 * VisitsActivity. The fragment keeps no copy of the record. The cadastroDomiciliar property reads
 * and writes the activity's field, so an edited record that comes back through onActivityResult
 * replaces it there. refreshViews fills the labels from that record in onResume, and again on each
 * "msg" broadcast received while the fragment is resumed. The presenter is attached in
 * initComponent and detached in onDestroyView.
 */
package br.com.welsario.fragments.housetabs.summary

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import br.com.welsario.R
import br.com.welsario.activities.visits.VisitsActivity
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity
import br.com.welsario.fragments.housetabs.summary.di.DaggerSummaryComponent
import br.com.welsario.fragments.housetabs.summary.di.SummaryModule
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.enums.EnumTipoDomicilio
import br.com.welsario.utils.TSConstants

import javax.inject.Inject

class SummaryFragment : BaseFragment(), SummaryView {

    /**
     * A new receiver is built in each onResume and unregistered in onPause, so at most one
     * instance is registered at a time.
     */
    lateinit var broadcastReceiver: BroadcastReceiver

    @Inject
    lateinit var presenter: SummaryPresenter

    /**
     * Works only while the fragment is attached to a HouseTabsActivity; the cast throws otherwise.
     */
    var cadastroDomiciliar: CadastroDomiciliar
        get() = (activity as HouseTabsActivity).cadastroDomiciliar
        set(cadastroDomiciliar) {
            (activity as HouseTabsActivity).cadastroDomiciliar = cadastroDomiciliar
        }

    override fun injectComponents() {
        val houseTabsActivity = activity as HouseTabsActivity
        // Builds the summary component on top of the activity's component; inject fills presenter,
        // which later callbacks use.
        DaggerSummaryComponent.builder()
            .houseTabsComponent(houseTabsActivity.component)
            .summaryModule(SummaryModule())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, which Android runs before the fragment's view is created, so
        // BaseFragment has the layout id by then.
        layoutId = R.layout.fragment_house_summary
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")

        // Paired with detachView in onDestroyView, so the presenter holds this view only while the
        // view exists.
        presenter.attachView(this)

        LinearLayoutManager(activity).orientation = LinearLayoutManager.VERTICAL
    }

    override fun initData() {
        setToolbarTitle(getString(R.string.activity_house_summary_dados_domicilio))
    }

    override fun initListeners() {
        requireView().findViewById<ImageView>(R.id.btnEditHouse).setOnClickListener {
            val i = Intent(context, RegDomiciliarActivity::class.java)
            i.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
            // This request code and the "CADASTRO_DOMICILIAR" key are matched in onActivityResult
            // to take back the edited record.
            startActivityForResult(i, TSConstants.REQUEST_CADASTRO_DOMICILIAR)
        }

        requireView().findViewById<Button>(R.id.btVisitar).setOnClickListener {
            val i = Intent(context, VisitsActivity::class.java)
            i.putExtra("CADASTRO_DOMICILIAR", cadastroDomiciliar)
            i.putExtra("TIPO_VISITA", "DIVERSA")
            // Started without a request code, so nothing comes back through onActivityResult; the
            // summary shows changes only on the next onResume or "msg" broadcast.
            startActivity(i)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                when (intent.action) {
                    "msg" -> refreshViews()
                }
            }
        }

        // The filter admits only the "msg" action, so the when branch in onReceive is the only one
        // that can match.
        requireContext().registerReceiver(broadcastReceiver, IntentFilter("msg"))
        // Android delivers onActivityResult before onResume, so this call already shows a record
        // returned by RegDomiciliarActivity.
        refreshViews()
    }

    override fun onPause() {
        super.onPause()

        requireContext().unregisterReceiver(broadcastReceiver)
    }

    /**
     * Every call reads cadastroDomiciliar afresh from the activity. The receiver is unregistered
     * in onPause, before onDestroyView, so requireView is reached only while the view exists.
     */
    private fun refreshViews() {
        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_nome).text =
            cadastroDomiciliar.vstdmcComplementoLogradouro
        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_bairro).text =
            cadastroDomiciliar.esusNomeBairro
        // Joins municipality and postal code, e.g. "X" and "123" gives "X - CEP: 123".
        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_cidade_cep).text =
            cadastroDomiciliar.esusNomeMunicipio + " - CEP: " + cadastroDomiciliar.vstdmccep

        // A phone number is shown only when both the area code and the number are non-null;
        // otherwise the label reads "Não informado".
        if (cadastroDomiciliar.vstdmcdddResidencial != null && cadastroDomiciliar.vstdmcTelefoneResidencial != null)
            requireView().findViewById<TextView>(R.id.activity_house_summary__textview_residencia).text =
                cadastroDomiciliar.vstdmcdddResidencial + " " + cadastroDomiciliar.vstdmcTelefoneResidencial
        else requireView().findViewById<TextView>(R.id.activity_house_summary__textview_residencia).text = "Não informado"

        if (cadastroDomiciliar.vstdmcdddReferencia != null && cadastroDomiciliar.vstdmcTelefoneReferencia != null)
            requireView().findViewById<TextView>(R.id.activity_house_summary__textview_referencia).text =
                cadastroDomiciliar.vstdmcdddReferencia + " " + cadastroDomiciliar.vstdmcTelefoneReferencia
        else requireView().findViewById<TextView>(R.id.activity_house_summary__textview_referencia).text = "Não informado"

        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_condicoes_moradia).text =
            cadastroDomiciliar.getCDCondicaoMoradia(cadastroDomiciliar)

        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_tipo_domicilio).text =
            EnumTipoDomicilio.fromObject(cadastroDomiciliar)?.label

        // Rural wins when both flags are true. When neither flag is true, the label keeps whatever
        // text it already had.
        if (cadastroDomiciliar.vstdmcRural == true) {
            requireView().findViewById<TextView>(R.id.activity_house_summary__textview_localizacao).text = "Rural"
        } else if (cadastroDomiciliar.vstdmcUrbana == true) {
            requireView().findViewById<TextView>(R.id.activity_house_summary__textview_localizacao).text = "Urbana"
        }

        // A null room count sets null text, which a TextView shows as empty.
        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_comodos).text =
            cadastroDomiciliar.vstdmcNumeroComodos?.toString()?.toString()

        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_condicoes_posse).text =
            cadastroDomiciliar.getCDCondicaoPosse(cadastroDomiciliar)

        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_tipo_acesso).text =
            cadastroDomiciliar.getCDTipoAcesso(cadastroDomiciliar)

        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_material_predominante).text =
            cadastroDomiciliar.getCDMaterialPredominante(cadastroDomiciliar)

        // Same pattern as the location label: "Sim" takes priority, and the label is left
        // untouched when neither flag is true.
        if (cadastroDomiciliar.vstdmcEnergiaEletricaSIM == true) {
            requireView().findViewById<TextView>(R.id.activity_house_summary__textview_disponibilidade_energia).text = "Sim"
        } else if (cadastroDomiciliar.vstdmcEnergiaEletricaNAO == true) {
            requireView().findViewById<TextView>(R.id.activity_house_summary__textview_disponibilidade_energia).text = "Não"
        }

        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_abastecimento_agua).text =
            cadastroDomiciliar.getCDAbastecimentoAgua(cadastroDomiciliar)

        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_escoamento_banheiro).text =
            cadastroDomiciliar.getCDEscoamentoBanheiro(cadastroDomiciliar)

        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_agua_consumo).text =
            cadastroDomiciliar.getCDConsumoAgua(cadastroDomiciliar)

        if (cadastroDomiciliar.vstdmcAnimalDomicilioSIM == true) {
            requireView().findViewById<TextView>(R.id.activity_house_summary__textview_animais_domicilio).text = "Sim"
        } else if (cadastroDomiciliar.vstdmcAnimalDomicilioNAO == true) {
            requireView().findViewById<TextView>(R.id.activity_house_summary__textview_animais_domicilio).text = "Não"
        }

        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_destino_lixo).text =
            cadastroDomiciliar.getCDDestinoLixo(cadastroDomiciliar)

        // The resident count comes from the presenter, not from the record.
        requireView().findViewById<TextView>(R.id.activity_house_summary__textview_moradores).text =
            presenter.getQuantidadeMoradores(cadastroDomiciliar)

        // The visit button is hidden only when tipoImovelCADDOM equals "01"; any other value, null
        // included, shows it.
        if (cadastroDomiciliar.tipoImovelCADDOM != "01") {
            requireView().findViewById<Button>(R.id.btVisitar).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.btVisitar).visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (requestCode == TSConstants.REQUEST_CADASTRO_DOMICILIAR) {
            // The returned record is read under the same key that initListeners used to send it.
            val ch: CadastroDomiciliar? = intent?.extras?.getParcelable("CADASTRO_DOMICILIAR")
            // Any result for this request code that carries a record replaces the activity's
            // record, whatever resultCode is. A missing extra leaves the record unchanged.
            // onResume then redraws the labels.
            if (ch != null) cadastroDomiciliar = ch
        }
    }

    companion object {
        /**
         * Used as the log tag in initComponent.
         */
        val TAG = SummaryFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): SummaryFragment {
            return SummaryFragment()
        }
    }
}
