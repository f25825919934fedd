/*
 * Shows a dashboard of health-situation counts and lets the user expand or collapse its sections.
 * The injected presenter is attached to this view in initComponent and detached in onDestroyView,
 * so each presenter call happens while a view is attached. initData sets the toolbar title and
 * then pulls a single SituacaoSaudeDTO from the presenter; refreshData copies each total into its
 * TextView. Tapping a header row shows or hides the detail container below it, and error messages
 * appear as a dialog or through AlertUtils.
 */
package br.com.welsario.fragments.home.situacaosaude

import android.os.Bundle
import android.util.Log
import android.view.View
import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.home.situacaosaude.di.DaggerSituacaoSaudeComponent
import br.com.welsario.fragments.home.situacaosaude.di.SituacaoSaudeModule
import br.com.welsario.model.dto.SituacaoSaudeDTO
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.extensions.isVisible
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import kotlinx.android.synthetic.main.fragment_dashboard_situacao_saude.*
import javax.inject.Inject

class SituacaoSaudeFragment : BaseFragment(), SituacaoSaudeView {

    /**
     * Filled by injectComponents; reading it before injection throws
     * UninitializedPropertyAccessException, so injection must come before initComponent.
     */
    @Inject
    lateinit var presenter: SituacaoSaudePresenter

    /**
     * Injects the required dependencies
     */
    override fun injectComponents() {
        // Builds the Dagger component from the shared mainComponent and a new SituacaoSaudeModule,
        // then injects this fragment's @Inject fields, which means only the presenter.
        DaggerSituacaoSaudeComponent
                .builder()
                .mainComponent(mainComponent)
                .situacaoSaudeModule(SituacaoSaudeModule())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the layout resource on BaseFragment's layoutId field after the base onCreate has
        // run.
        layoutId = R.layout.fragment_dashboard_situacao_saude
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        Log.d(TAG, "initComponents")

        // Registers this fragment as the presenter's view; the matching detachView call is in
        // onDestroyView.
        presenter.attachView(this)
    }

    override fun initData() {
        setToolbarTitle(getString(R.string.app_name))
        // Data is read as soon as the title is set, with no loading state, so the counts appear as
        // soon as initData returns.
        getDashboardData()
    }

    override fun initListeners() {
        // Every header row toggles only its own container: a visible one becomes GONE, which also
        // frees its space, and any other state becomes VISIBLE. The same pattern repeats for the
        // six sections.
        rlCondicoesSaude.setOnClickListener {
            if(llCondicoesSaude.isVisible()) {
                llCondicoesSaude.visibility = View.GONE
            } else {
                llCondicoesSaude.visibility = View.VISIBLE
            }
        }

        rlDoencaCardiaca.setOnClickListener {
            if(llDoencaCardiaca.isVisible()) {
                llDoencaCardiaca.visibility = View.GONE
            } else {
                llDoencaCardiaca.visibility = View.VISIBLE
            }
        }

        rlDoencaRespiratoria.setOnClickListener {
            if(llDoencaRespiratoria.isVisible()) {
                llDoencaRespiratoria.visibility = View.GONE
            } else {
                llDoencaRespiratoria.visibility = View.VISIBLE
            }
        }

        rlDoencaRins.setOnClickListener {
            if(llDoencaRins.isVisible()) {
                llDoencaRins.visibility = View.GONE
            } else {
                llDoencaRins.visibility = View.VISIBLE
            }
        }

        rlDeficiencia.setOnClickListener {
            if(llDeficiencia.isVisible()) {
                llDeficiencia.visibility = View.GONE
            } else {
                llDeficiencia.visibility = View.VISIBLE
            }
        }

        rlMaisInfos.setOnClickListener {
            if(llMaisInfos.isVisible()) {
                llMaisInfos.visibility = View.GONE
            } else {
                llMaisInfos.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The presenter returns a nullable DTO; on null, refreshData is skipped and the text views
     * keep whatever text the layout gave them.
     */
    override fun getDashboardData() {
        val dadosDashboard: SituacaoSaudeDTO? = presenter.getDadosDashboard()
        dadosDashboard?.let { refreshData(it) }
    }

    /**
     * Writes every numeric total to its TextView as plain decimal text, for example 12 becomes
     * "12"; no formatting or localisation is applied.
     */
    private fun refreshData(situacaoSaudeDTO: SituacaoSaudeDTO) {
        tvTotalCidadaos.text = situacaoSaudeDTO.totalCidadaos.toString()
        tvQtdGestantes.text = situacaoSaudeDTO.totalGestantes.toString()
        tvQtdAcamados.text = situacaoSaudeDTO.totalAcamados.toString()
        tvQtdDomiciliados.text = situacaoSaudeDTO.totalDomiciliados.toString()
        tvQtdHanseniase.text = situacaoSaudeDTO.totalHanseniase.toString()
        tvQtdTuberculose.text = situacaoSaudeDTO.totalTuberculose.toString()
        tvQtdFumantes.text = situacaoSaudeDTO.totalFumantes.toString()
        tvQtdAlcool.text = situacaoSaudeDTO.totalAlcool.toString()
        tvQtdOutrasDrogas.text = situacaoSaudeDTO.totalOutrasDrogas.toString()
        tvQtdSaudeMental.text = situacaoSaudeDTO.totalSaudeMental.toString()
        tvQtdDiabetes.text = situacaoSaudeDTO.totalDiabetes.toString()
        tvQtdHipertensao.text = situacaoSaudeDTO.totalHipertensao.toString()
        tvQtdCancer.text = situacaoSaudeDTO.totalCancer.toString()
        tvQtdInfarto.text = situacaoSaudeDTO.totalInfarto.toString()
        tvQtdAvcDerrame.text = situacaoSaudeDTO.totalAVCDerrame.toString()
        tvQtdInsuficienciaCardiaca.text = situacaoSaudeDTO.totalInsuficienciaCardiaca.toString()
        tvQtdCardiacaNaoSabe.text = situacaoSaudeDTO.totalCardiacaNaoSabe.toString()
        tvQtdCardiacaOutra.text = situacaoSaudeDTO.totalCardiacaOutra.toString()
        tvQtdCardiacaNaoTem.text = situacaoSaudeDTO.totalCardiacaNaoTem.toString()
        // The not-informed counts for the cardiac, respiratory and renal sections come from DTO
        // methods, not stored totals, so their values depend on how the DTO computes them.
        tvQtdCardiacaNaoInformado.text = situacaoSaudeDTO.getCardiacaNaoInformada().toString()
        tvQtdAsma.text = situacaoSaudeDTO.totalAsma.toString()
        tvQtdDPOC.text = situacaoSaudeDTO.totalDPOC.toString()
        tvQtdRespiratoriaNaoSabe.text = situacaoSaudeDTO.totalRespiratoriaNaoSabe.toString()
        tvQtdRespiratoriaOutra.text = situacaoSaudeDTO.totalRespiratoriaOutra.toString()
        tvQtdRespiratoriaNaoTem.text = situacaoSaudeDTO.totalRespiratoriaNaoTem.toString()
        tvQtdRespiratoriaNaoInformado.text = situacaoSaudeDTO.getRespiratoriaNaoInformada().toString()
        tvQtdInsuficienciaRenal.text = situacaoSaudeDTO.totalInsuficienciaRenal.toString()
        tvQtdRinsNaoSabe.text = situacaoSaudeDTO.totalRinsNaoSabe.toString()
        tvQtdRinsOutra.text = situacaoSaudeDTO.totalRinsOutra.toString()
        tvQtdRinsNaoTem.text = situacaoSaudeDTO.totalRinsNaoTem.toString()
        tvQtdRinsNaoInformado.text = situacaoSaudeDTO.getRenaisNaoInformada().toString()
        tvQtdSituacaoRua.text = situacaoSaudeDTO.totalSituacaoRua.toString()
        tvQtdAcompanhado.text = situacaoSaudeDTO.totalAcompanhado.toString()
        tvQtdReferenciaFamiliar.text = situacaoSaudeDTO.totalReferenciaFamiliar.toString()
        tvQtdRecebeBeneficio.text = situacaoSaudeDTO.totalRecebeBeneficio.toString()
        tvQtdVisitaFamiliar.text = situacaoSaudeDTO.totalVisitaFamiliar.toString()
        tvQtdDeficienciaAuditiva.text = situacaoSaudeDTO.totalAuditiva.toString()
        tvQtdDeficienciaVisual.text = situacaoSaudeDTO.totalVisual.toString()
        tvQtdDeficienciaIntelectual.text = situacaoSaudeDTO.totalIntelectual.toString()
        tvQtdDeficienciaFisica.text = situacaoSaudeDTO.totalFisica.toString()
        tvQtdDeficienciaOutra.text = situacaoSaudeDTO.totalDeficienciaOutra.toString()
        tvQtdDeficienciaNaoTem.text = situacaoSaudeDTO.totalDeficienciaNaoTem.toString()
    }

    /**
     * Shows a light-themed dialog titled with the app name; its OK button only dismisses the
     * dialog. context!! throws if the fragment is not attached, so this must run while attached.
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
        // Passes the host activity to AlertUtils, which may be null when the fragment is detached.
        AlertUtils.showMessage(activity, message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches after the base class has destroyed the view, so each attachView call is paired
        // with one detachView per created view.
        presenter.detachView()
    }

    companion object {
        /**
         * The tag is the class's simple name and is used for the debug log in initComponent.
         */
        val TAG: String = SituacaoSaudeFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): SituacaoSaudeFragment {
            return SituacaoSaudeFragment()
        }
    }
}
