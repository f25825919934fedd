/*
 * Shows a dashboard of household counts (waste destination, electricity, drainage, location,
 * drinking-water treatment and water supply), grouped into sections that collapse and expand.
 * Dagger injects the presenter in injectComponents. initComponent attaches this fragment to the
 * presenter as its view, and onDestroyView detaches it again. initData asks the presenter for a
 * SituacaoDomicilioDTO and copies each count into a TextView. initListeners makes each section
 * header show or hide its matching body.
 */
package br.com.welsario.fragments.home.situacaodomicilio

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.home.situacaodomicilio.di.DaggerSituacaoDomicilioComponent
import br.com.welsario.fragments.home.situacaodomicilio.di.SituacaoDomicilioModule
import br.com.welsario.model.dto.SituacaoDomicilioDTO
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.extensions.isVisible

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import javax.inject.Inject

/**
 * Fragment que apresenta os totais da situação dos domicílios, agrupados em seções que expandem e recolhem ao toque.
 */
class SituacaoDomicilioFragment : BaseFragment(), SituacaoDomicilioView {

    /**
     * Filled only by injectComponents; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SituacaoDomicilioPresenter

    override fun injectComponents() {
        // Builds the screen's component from the shared mainComponent plus a fresh
        // SituacaoDomicilioModule, then injects this fragment's @Inject fields, which sets
        // presenter.
        DaggerSituacaoDomicilioComponent.builder()
                .mainComponent(mainComponent)
                .situacaoDomicilioModule(SituacaoDomicilioModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout resource goes into BaseFragment's layoutId; toolbarTitle gets a fixed
        // placeholder that initData later replaces with the app name.
        layoutId = R.layout.fragment_dashboard_situacao_domicilio
        toolbarTitle = "SituacaoDomicilio"
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")
        // Registers this fragment as the presenter's view so the presenter can call back into
        // getDashboardData, showError or showErrorAndReturn; onDestroyView undoes it.
        presenter.attachView(this)
    }

    override fun initData() {
        // Replaces the placeholder title set in onCreate.
        toolbarTitle = getString(R.string.app_name)

        // Loads data synchronously: the presenter call and the TextView updates both run before
        // initData returns.
        getDashboardData()
    }

    override fun initListeners() {
        // Each of the seven header rows gets the same toggle: a visible body LinearLayout becomes
        // GONE, otherwise it becomes VISIBLE, so repeated taps alternate. Each tap looks the view
        // up again through view!!, which throws if the fragment has no view at that moment.
        view!!.findViewById<RelativeLayout>(R.id.rlDestinoLixo).setOnClickListener {
            if (view!!.findViewById<LinearLayout>(R.id.llDestinoLixo).isVisible()) {
                view!!.findViewById<LinearLayout>(R.id.llDestinoLixo).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.llDestinoLixo).visibility = View.VISIBLE
            }
        }
        // Electricity section: the header rlEnergiaEletrica toggles the body llEnergiaEletrica.
        view!!.findViewById<RelativeLayout>(R.id.rlEnergiaEletrica).setOnClickListener {
            if (view!!.findViewById<LinearLayout>(R.id.llEnergiaEletrica).isVisible()) {
                view!!.findViewById<LinearLayout>(R.id.llEnergiaEletrica).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.llEnergiaEletrica).visibility = View.VISIBLE
            }
        }
        // Drainage section: the header rlEscoamentoBanheiro toggles the body llEscoamentoBanheiro.
        view!!.findViewById<RelativeLayout>(R.id.rlEscoamentoBanheiro).setOnClickListener {
            if (view!!.findViewById<LinearLayout>(R.id.llEscoamentoBanheiro).isVisible()) {
                view!!.findViewById<LinearLayout>(R.id.llEscoamentoBanheiro).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.llEscoamentoBanheiro).visibility = View.VISIBLE
            }
        }
        // Location section: the header rlLocalizacao toggles the body llLocalizacao.
        view!!.findViewById<RelativeLayout>(R.id.rlLocalizacao).setOnClickListener {
            if (view!!.findViewById<LinearLayout>(R.id.llLocalizacao).isVisible()) {
                view!!.findViewById<LinearLayout>(R.id.llLocalizacao).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.llLocalizacao).visibility = View.VISIBLE
            }
        }
        // Drinking-water section: the header rlAguaConsumo toggles the body llAguaConsumo.
        view!!.findViewById<RelativeLayout>(R.id.rlAguaConsumo).setOnClickListener {
            if (view!!.findViewById<LinearLayout>(R.id.llAguaConsumo).isVisible()) {
                view!!.findViewById<LinearLayout>(R.id.llAguaConsumo).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.llAguaConsumo).visibility = View.VISIBLE
            }
        }
        // Water-supply section: the header rlAbastecimentoAgua toggles the body
        // llAbastecimentoAgua.
        view!!.findViewById<RelativeLayout>(R.id.rlAbastecimentoAgua).setOnClickListener {
            if (view!!.findViewById<LinearLayout>(R.id.llAbastecimentoAgua).isVisible()) {
                view!!.findViewById<LinearLayout>(R.id.llAbastecimentoAgua).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.llAbastecimentoAgua).visibility = View.VISIBLE
            }
        }
        // Housing-situation section: only its visibility is toggled, because refreshData writes no
        // counts into it.
        view!!.findViewById<RelativeLayout>(R.id.rlSituacaoMoradia).setOnClickListener {
            if (view!!.findViewById<LinearLayout>(R.id.llSituacaoMoradia).isVisible()) {
                view!!.findViewById<LinearLayout>(R.id.llSituacaoMoradia).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.llSituacaoMoradia).visibility = View.VISIBLE
            }
        }
    }

    override fun getDashboardData() {
        // When the presenter returns null, nothing is written, and the TextViews keep whatever the
        // layout or an earlier refresh left in them.
        val dadosDashboard = presenter.getDadosDashboard()
        if (dadosDashboard != null) {
            refreshData(dadosDashboard)
        }
    }

    /**
     * Writes every count as its plain toString form, so a total of 1234 shows as "1234", with no
     * grouping or formatting. view!! means this must run while the fragment's view exists.
     */
    private fun refreshData(situacaoSaudeDTO: SituacaoDomicilioDTO) {
        view!!.findViewById<TextView>(R.id.tvTotalDomicilios).text = situacaoSaudeDTO.totalDomicilios.toString()
        view!!.findViewById<TextView>(R.id.tvQtdCeuAberto).text = situacaoSaudeDTO.totalLixoCeuAberto.toString()
        view!!.findViewById<TextView>(R.id.tvQtdColetado).text = situacaoSaudeDTO.totalLixoColetado.toString()
        view!!.findViewById<TextView>(R.id.tvQtdQueimadoEnterrado).text = situacaoSaudeDTO.totalLixoQueimado.toString()
        view!!.findViewById<TextView>(R.id.tvQtdLixoOutro).text = situacaoSaudeDTO.totalLixoOutro.toString()
        // Each "not informed" figure comes from a DTO method, not a stored field, so its value is
        // whatever that method computes at call time.
        view!!.findViewById<TextView>(R.id.tvQtdLixoNaoInformado).text = situacaoSaudeDTO.getLixoNaoInformado().toString()
        view!!.findViewById<TextView>(R.id.tvQtdComEnergia).text = situacaoSaudeDTO.totalComEnergia.toString()
        view!!.findViewById<TextView>(R.id.tvQtdSemEnergia).text = situacaoSaudeDTO.totalSemEnergia.toString()
        view!!.findViewById<TextView>(R.id.tvQtdEnergiaNaoInformado).text = situacaoSaudeDTO.getEnergiaNaoInformado().toString()
        view!!.findViewById<TextView>(R.id.tvQtdRedeColetora).text = situacaoSaudeDTO.totalEscoamentoColetora.toString()
        view!!.findViewById<TextView>(R.id.tvQtdFossaSeptica).text = situacaoSaudeDTO.totalEscoamentoFossaSeptica.toString()
        // The tvQtdRedePluvial label is filled from totalEscoamentoDiretoRio.
        view!!.findViewById<TextView>(R.id.tvQtdRedePluvial).text = situacaoSaudeDTO.totalEscoamentoDiretoRio.toString()
        view!!.findViewById<TextView>(R.id.tvQtdEscoamentoCeuAberto).text = situacaoSaudeDTO.totalEscoamentoCeuAberto.toString()
        view!!.findViewById<TextView>(R.id.tvQtdFossaRudimentar).text = situacaoSaudeDTO.totalEscoamentoFossaRudimentar.toString()
        view!!.findViewById<TextView>(R.id.tvQtdEscoamentoOutro).text = situacaoSaudeDTO.totalEscoamentoOutro.toString()
        view!!.findViewById<TextView>(R.id.tvQtdEscoamentoNaoInformado).text = situacaoSaudeDTO.getEscoamentoNaoInformado().toString()
        view!!.findViewById<TextView>(R.id.tvQtdRural).text = situacaoSaudeDTO.totalRural.toString()
        view!!.findViewById<TextView>(R.id.tvQtdUrbana).text = situacaoSaudeDTO.totalUrbana.toString()
        view!!.findViewById<TextView>(R.id.tvQtdLocalizacaoNaoInformado).text = situacaoSaudeDTO.getLocalizacaoNaoInformado().toString()
        view!!.findViewById<TextView>(R.id.tvQtdCloracao).text = situacaoSaudeDTO.totalAguaConsumoCloracao.toString()
        view!!.findViewById<TextView>(R.id.tvQtdFervura).text = situacaoSaudeDTO.totalAguaConsumoFervura.toString()
        view!!.findViewById<TextView>(R.id.tvQtdFiltrada).text = situacaoSaudeDTO.totalAguaConsumoFiltrada.toString()
        view!!.findViewById<TextView>(R.id.tvQtdSemTratamento).text = situacaoSaudeDTO.totalAguaConsumoSemTratamento.toString()
        view!!.findViewById<TextView>(R.id.tvQtdAguaConsumoNaoInformado).text = situacaoSaudeDTO.getAguaConsumoNaoInformado().toString()
        // Water-supply counts: mains, well/spring, cistern, water truck and other, followed by the
        // not-informed figure from getAguaAbastecimentoNaoInformado.
        view!!.findViewById<TextView>(R.id.tvQtdRedeEncanada).text = situacaoSaudeDTO.totalAbastecimentoAguaRede.toString()
        view!!.findViewById<TextView>(R.id.tvQtdPocoNascente).text = situacaoSaudeDTO.totalAbastecimentoAguaPoco.toString()
        view!!.findViewById<TextView>(R.id.tvQtdCisterna).text = situacaoSaudeDTO.totalAbastecimentoAguaCisterna.toString()
        view!!.findViewById<TextView>(R.id.tvQtdCarroPipa).text = situacaoSaudeDTO.totalAbastecimentoAguaCarroPipa.toString()
        view!!.findViewById<TextView>(R.id.tvQtdAbastecimentoAguaOutro).text = situacaoSaudeDTO.totalAbastecimentoAguaOutro.toString()
        view!!.findViewById<TextView>(R.id.tvQtdAbastecimentoAguaNaoInformado).text = situacaoSaudeDTO.getAguaAbastecimentoNaoInformado().toString()
    }

    override fun showErrorAndReturn(message: String) {
        // Builds a light-themed dialog titled with the app name. Its only action is OK, which
        // dismisses the dialog; this method does not navigate away. context!! throws if the
        // fragment is not attached.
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
        // Passes the current activity, which is nullable, together with the message to AlertUtils
        // for display.
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter after the base view teardown, ending the pairing made in
        // initComponent.
        presenter.detachView()
    }

    companion object {

        /**
         * The simple class name, used as the log tag in initComponent.
         */
        val TAG: String = SituacaoDomicilioFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): SituacaoDomicilioFragment {
            return SituacaoDomicilioFragment()
        }
    }
}
