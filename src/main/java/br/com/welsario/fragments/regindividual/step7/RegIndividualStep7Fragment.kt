/*
 * Shows step 7 of the individual registration as fourteen yes/no switches for health conditions
 * and habits, bound to the IndividualRegister held by the hosting RegIndividualActivity. Data
 * flows both ways: refreshView copies each SIM flag onto its switch, and each switch's listener
 * writes back both the SIM flag and its opposite NAO flag. The back and forward arrows only pass
 * clicks to the injected presenter, which is attached in initComponent and detached in
 * onDestroyView. Injection must happen before initComponent, and every view lookup needs the
 * fragment's view to exist, because requireView throws otherwise.
 */
package br.com.welsario.fragments.regindividual.step7

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.step7.di.DaggerRegIndividualStep7Component
import br.com.welsario.fragments.regindividual.step7.di.RegIndividualStep7Module
import br.com.welsario.model.IndividualRegister
import br.com.welsario.utils.AlertUtils
import javax.inject.Inject

class RegIndividualStep7Fragment : BaseFragment(), RegIndividualStep7View {

    /**
     * Filled by inject() in injectComponents; it is lateinit, so reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: RegIndividualStep7Presenter


    override fun injectComponents() {
        // Builds the Dagger component with authComponent as the regIndividualComponent dependency
        // and a new RegIndividualStep7Module, then injects presenter into this fragment.
        DaggerRegIndividualStep7Component.builder()
            .regIndividualComponent(authComponent)
            .regIndividualStep7Module(RegIndividualStep7Module())
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hands the layout resource to BaseFragment here because onCreate runs before onCreateView
        // in the fragment lifecycle.
        setLayoutId(R.layout.fragment_regindividual_step7)
    }

    override fun initComponent(
        view: View?,
        savedInstanceState: Bundle?
    ) {
        // Attaches this fragment as the presenter's view; onDestroyView undoes this with
        // detachView, so the pairing lasts only while the view exists.
        presenter.attachView(this)
    }

    override fun initData() {
        refreshView()
    }

    /**
     * Atualiza a estrutura de forma que os campos e tudo na tela ficam atualizados. Mantendo os objetos e campos sincronizados com a visão.
     */
    private fun refreshView() {
        // The step counter is refreshed first, and then each switch is looked up by id and set
        // from its flag.
        refreshStepStatusView()

        // Only the SIM flags are read here. A record with both alcoolSIM and alcoolNAO false shows
        // an unchecked switch, and nothing is written back until the user toggles it. Setting
        // isChecked to the state a switch already has does not fire its change listener.
        val switchAlcool = requireView().findViewById<SwitchCompat>(R.id.switchAlcool)
        switchAlcool.isChecked = cadastroIndividual.alcoolSIM
        val switchDrogas = requireView().findViewById<SwitchCompat>(R.id.switchDrogas)
        switchDrogas.isChecked = cadastroIndividual.drogasSIM
        val switchAcamado = requireView().findViewById<SwitchCompat>(R.id.switchAcamado)
        switchAcamado.isChecked = cadastroIndividual.acamadoSIM
        val switchAvcDerrame = requireView().findViewById<SwitchCompat>(R.id.switchAvcDerrame)
        switchAvcDerrame.isChecked = cadastroIndividual.avcDerrameSIM
        val switchCancer = requireView().findViewById<SwitchCompat>(R.id.switchCancer)
        switchCancer.isChecked = cadastroIndividual.cancerSIM
        val switchDiabetes = requireView().findViewById<SwitchCompat>(R.id.switchDiabetes)
        switchDiabetes.isChecked = cadastroIndividual.diabeticoSIM
        val switchDomiciliado = requireView().findViewById<SwitchCompat>(R.id.switchDomiciliado)
        switchDomiciliado.isChecked = cadastroIndividual.domiciliadoSIM
        val switchFumante = requireView().findViewById<SwitchCompat>(R.id.switchFumante)
        switchFumante.isChecked = cadastroIndividual.fumanteSIM
        val switchHanseniase = requireView().findViewById<SwitchCompat>(R.id.switchHanseniase)
        switchHanseniase.isChecked = cadastroIndividual.hanseniaseSIM
        val switchHipertensao = requireView().findViewById<SwitchCompat>(R.id.switchHipertensao)
        switchHipertensao.isChecked = cadastroIndividual.hipertensoSIM
        val switchInfarto = requireView().findViewById<SwitchCompat>(R.id.switchInfarto)
        // The infarct switch reads teveinfartoSIM, and the mental-health switch below reads
        // psiquiatraSIM.
        switchInfarto.isChecked = cadastroIndividual.teveinfartoSIM
        val switchPraticasIntegrativas =
            requireView().findViewById<SwitchCompat>(R.id.switchPraticasIntegrativas)
        // The integrative-practices switch is bound to outrasPraticasSIM.
        switchPraticasIntegrativas.isChecked = cadastroIndividual.outrasPraticasSIM
        val switchTuberculose = requireView().findViewById<SwitchCompat>(R.id.switchTuberculose)
        switchTuberculose.isChecked = cadastroIndividual.tuberculoseSIM
        val switchSaudeMental = requireView().findViewById<SwitchCompat>(R.id.switchSaudeMental)
        switchSaudeMental.isChecked = cadastroIndividual.psiquiatraSIM
    }

    override fun initListeners() {

        val btnBackStep = requireView().findViewById<ImageView>(R.id.btnBackStep)
        // This fragment does no navigation itself; both arrows hand the click to the presenter.
        btnBackStep.setOnClickListener { presenter.onClickBack() }

        val btnForwardStep = requireView().findViewById<ImageView>(R.id.btnForwardStep)
        btnForwardStep.setOnClickListener { presenter.onClickNext() }

        val switchAlcool = requireView().findViewById<SwitchCompat>(R.id.switchAlcool)
        // Each switch keeps its SIM/NAO pair opposite. Checking sets alcoolSIM true and alcoolNAO
        // false, and unchecking sets alcoolSIM false and alcoolNAO true, so after any toggle
        // exactly one of the two is true. The same pattern repeats for every switch below.
        switchAlcool.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.alcoolSIM = true
                cadastroIndividual.alcoolNAO = false
            } else {
                cadastroIndividual.alcoolSIM = false
                cadastroIndividual.alcoolNAO = true
            }
        }

        val switchDrogas = requireView().findViewById<SwitchCompat>(R.id.switchDrogas)
        switchDrogas.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.drogasSIM = true
                cadastroIndividual.drogasNAO = false
            } else {
                cadastroIndividual.drogasSIM = false
                cadastroIndividual.drogasNAO = true
            }
        }

        val switchAcamado = requireView().findViewById<SwitchCompat>(R.id.switchAcamado)
        switchAcamado.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.acamadoSIM = true
                cadastroIndividual.acamadoNAO = false
            } else {
                cadastroIndividual.acamadoSIM = false
                cadastroIndividual.acamadoNAO = true
            }
        }

        val switchAvcDerrame = requireView().findViewById<SwitchCompat>(R.id.switchAvcDerrame)
        switchAvcDerrame.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.avcDerrameSIM = true
                cadastroIndividual.avcDerrameNAO = false
            } else {
                cadastroIndividual.avcDerrameSIM = false
                cadastroIndividual.avcDerrameNAO = true
            }
        }

        val switchCancer = requireView().findViewById<SwitchCompat>(R.id.switchCancer)
        switchCancer.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.cancerSIM = true
                cadastroIndividual.cancerNAO = false
            } else {
                cadastroIndividual.cancerSIM = false
                cadastroIndividual.cancerNAO = true
            }
        }

        val switchSaudeMental = requireView().findViewById<SwitchCompat>(R.id.switchSaudeMental)
        // The mental-health switch writes the psiquiatra pair, not a field named after the switch.
        switchSaudeMental.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.psiquiatraSIM = true
                cadastroIndividual.psiquiatraNAO = false
            } else {
                cadastroIndividual.psiquiatraSIM = false
                cadastroIndividual.psiquiatraNAO = true
            }
        }

        val switchDiabetes = requireView().findViewById<SwitchCompat>(R.id.switchDiabetes)
        // The diabetes switch writes the diabetico pair.
        switchDiabetes.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.diabeticoSIM = true
                cadastroIndividual.diabeticoNAO = false
            } else {
                cadastroIndividual.diabeticoSIM = false
                cadastroIndividual.diabeticoNAO = true
            }
        }
        val switchDomiciliado = requireView().findViewById<SwitchCompat>(R.id.switchDomiciliado)
        switchDomiciliado.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.domiciliadoSIM = true
                cadastroIndividual.domiciliadoNAO = false
            } else {
                cadastroIndividual.domiciliadoSIM = false
                cadastroIndividual.domiciliadoNAO = true
            }
        }
        val switchFumante = requireView().findViewById<SwitchCompat>(R.id.switchFumante)
        switchFumante.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.fumanteSIM = true
                cadastroIndividual.fumanteNAO = false
            } else {
                cadastroIndividual.fumanteSIM = false
                cadastroIndividual.fumanteNAO = true
            }
        }

        val switchHanseniase = requireView().findViewById<SwitchCompat>(R.id.switchHanseniase)
        switchHanseniase.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.hanseniaseSIM = true
                cadastroIndividual.hanseniaseNAO = false
            } else {
                cadastroIndividual.hanseniaseSIM = false
                cadastroIndividual.hanseniaseNAO = true
            }
        }

        val switchHipertensao = requireView().findViewById<SwitchCompat>(R.id.switchHipertensao)
        // The hypertension switch writes the hipertenso pair.
        switchHipertensao.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.hipertensoSIM = true
                cadastroIndividual.hipertensoNAO = false
            } else {
                cadastroIndividual.hipertensoSIM = false
                cadastroIndividual.hipertensoNAO = true
            }
        }
        val switchInfarto = requireView().findViewById<SwitchCompat>(R.id.switchInfarto)
        // The infarct switch writes the teveinfarto pair.
        switchInfarto.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.teveinfartoSIM = true
                cadastroIndividual.teveinfartoNAO = false
            } else {
                cadastroIndividual.teveinfartoSIM = false
                cadastroIndividual.teveinfartoNAO = true
            }
        }
        val switchPraticasIntegrativas =
            requireView().findViewById<SwitchCompat>(R.id.switchPraticasIntegrativas)
        // The integrative-practices switch writes the outrasPraticas pair.
        switchPraticasIntegrativas.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.outrasPraticasSIM = true
                cadastroIndividual.outrasPraticasNAO = false
            } else {
                cadastroIndividual.outrasPraticasSIM = false
                cadastroIndividual.outrasPraticasNAO = true
            }
        }

        val switchTuberculose = requireView().findViewById<SwitchCompat>(
            R.id.switchTuberculose
        )
        // The last of the fourteen switches follows the same pattern with the tuberculose pair.
        switchTuberculose.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.tuberculoseSIM = true
                cadastroIndividual.tuberculoseNAO = false
            } else {
                cadastroIndividual.tuberculoseSIM = false
                cadastroIndividual.tuberculoseNAO = true
            }
        }
    }

    /**
     * Does nothing; the listeners in initListeners already write each switch change into the
     * record.
     */
    override fun updateObject() { }

    /**
     * Returns true in every case, so this step reports its form as valid whatever the switches
     * hold; the nullable return type is never null here.
     */
    override fun isValidForm(): Boolean? {
        cadastroIndividual
        return true
    }

    override fun setLoading(isLoading: Boolean) {
        // True shows the progress dialog, and false hides it.
        if (isLoading) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    override fun showError(error: String) {
        // context!! throws NullPointerException when the fragment has no context, so an error can
        // only be shown while the fragment is attached.
        AlertUtils.showError(context!!, error)
    }
    /**
     * Encapsula o atributo de CadastroIndividual.
     */
    val cadastroIndividual: IndividualRegister
        get() = (activity as RegIndividualActivity).cadastroIndividual

    override fun onDestroyView() {
        // The super call runs first, and then the presenter drops its reference to this view.
        super.onDestroyView()
        presenter.detachView()
    }
    /**
     * Encapsula a quantidade de steps.
     * @return valor que informa a quantidade de steps.
     */
    val amountSteps: Int
        get() = (activity as RegIndividualActivity).amountSteps

    /**
     * Encapsula o valor do passo atual.
     * @param step responsavel por encapsular o valor do step atual.
     * @return valor do passo atual.
     */
    fun getCurrentStep(step: RegIndividualActivity.EnumCadastroIndividualPassos): String {
        // The activity turns the step enum into the label shown. This cast, like those behind
        // cadastroIndividual and amountSteps, fails with an exception unless the fragment is
        // attached to a RegIndividualActivity.
        return (activity as RegIndividualActivity).getCurrentStep(step)
    }

    /**
     * Atualiza o status do step.
     */
    fun refreshStepStatusView() {
        // Fills the regdomiciliar_step_status format with two strings in order: the activity's
        // label for STEP7, then the total step count as text. For example, an amountSteps of 10 is
        // passed as "10".
        val stepStatus = getString(
            R.string.regdomiciliar_step_status,
            getCurrentStep(RegIndividualActivity.EnumCadastroIndividualPassos.STEP7),
            amountSteps.toString()
        )
        // requireView throws if this runs before the view is created or after it is destroyed.
        val textViewStepPoint = requireView().findViewById<TextView>(R.id.textViewStepPoint)
        textViewStepPoint.text = stepStatus
    }


    companion object {
        /**
         * Holds the simple class name, "RegIndividualStep7Fragment".
         */
        val TAG = RegIndividualStep7Fragment::class.java.simpleName

        /**
         * Cria um objeto do tipo RegIndividualStep7Fragment.
         * @return um objeto do tipo RegIndividualStep7Fragment.
         */
        @JvmStatic
        fun newInstance(): RegIndividualStep7Fragment {
            // No arguments Bundle is set, because the fragment reads all its data from the hosting
            // activity.
            return RegIndividualStep7Fragment()
        }
    }
}
