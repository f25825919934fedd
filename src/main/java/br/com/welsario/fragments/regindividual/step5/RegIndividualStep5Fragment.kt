/*
 * Displays step five of the individual registration. Three switches each show or hide one input: a
 * gender-identity dropdown, a sexual-orientation dropdown or a reference-maternity text field.
 * Each switch also writes a paired yes/no flag onto the IndividualRegister that the host
 * RegIndividualActivity owns. Dropdown picks are written to that shared register at once, while
 * the maternity text is copied only in updateObject. The presenter is attached in initComponent
 * and detached in onDestroyView.
 */
package br.com.welsario.fragments.regindividual.step5

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity.EnumCadastroIndividualPassos
import br.com.welsario.fragments.regindividual.step5.di.DaggerRegIndividualStep5Component
import br.com.welsario.fragments.regindividual.step5.di.RegIndividualStep5Module
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.EnumIdentidadeGenero
import br.com.welsario.model.enums.EnumOrientacaoSexual
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.StringUtils

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_regindividual_step5.*

class RegIndividualStep5Fragment : BaseFragment(), RegIndividualStep5View {

    @Inject
    lateinit var presenter: RegIndividualStep5Presenter

    override fun injectComponents() {
        // authComponent satisfies the RegIndividualComponent dependency; presenter must be
        // injected here before initComponent attaches it.
        DaggerRegIndividualStep5Component.builder().regIndividualComponent(authComponent)
                .regIndividualStep5Module(RegIndividualStep5Module()).build().inject(this)
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_regindividual_step5
    }

    override fun initData() {
        // Adapters are set before refreshView writes text into the dropdowns.
        createAdapterOrientacaoSexual()
        createAdapterIdentidadeGenero()
        refreshView()
    }

    private fun refreshView() {
        refreshStepStatusView()

        switchIdentidadeGenero.isChecked = cadastroIndividual.generoSim
        switchOrientacaoSexul.isChecked = cadastroIndividual.sexualSIM
        switchGestante.isChecked = cadastroIndividual.estaGravidaSIM

        // setText with filter false fills the AutoCompleteTextView without filtering its list or
        // popping the dropdown open.
        spOrientacaoSexual.setText(cadastroIndividual.getIROrientacaoSexual(cadastroIndividual), false)
        spIdentidadeGenero.setText(cadastroIndividual.getIRIdentidadeGenero(cadastroIndividual), false)

        // Only switches that are on reveal their field here; fields for switches that are off keep
        // whatever visibility they already have.
        if (switchIdentidadeGenero.isChecked) {
            spIdentidadeGenero.visibility = View.VISIBLE
        }

        if (switchOrientacaoSexul.isChecked) {
            spOrientacaoSexual.visibility = View.VISIBLE
        }

        if (switchGestante.isChecked) {
            edMaternidadeReferencia.visibility = View.VISIBLE
            edMaternidadeReferencia.setText(cadastroIndividual.maternidadeReferencia)
        }

        // When sexoMESUS is set, btGestante is hidden; the pregnancy switch and its flags are left
        // as they are.
        if(cadastroIndividual.sexoMESUS){
            btGestante.visibility = View.GONE
        }
    }

    override fun initListeners() {
        btnBackStep.setOnClickListener { presenter.onClickBack() }
        btnForwardStep.setOnClickListener { presenter.onClickNext() }

        // Each switch keeps its Sim/Nao pair opposite, e.g. unchecking sets generoSim false and
        // generoNao true; the chosen dropdown value or typed text is not cleared.
        switchIdentidadeGenero.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                spIdentidadeGenero.visibility = View.VISIBLE
                cadastroIndividual.generoSim = true
                cadastroIndividual.generoNao = false
            } else {
                spIdentidadeGenero.visibility = View.GONE
                cadastroIndividual.generoSim = false
                cadastroIndividual.generoNao = true
            }
        }

        switchGestante.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                edMaternidadeReferencia.visibility = View.VISIBLE
                cadastroIndividual.estaGravidaSIM = true
                cadastroIndividual.estaGravidaNAO = false
            } else {
                edMaternidadeReferencia.visibility = View.GONE
                cadastroIndividual.estaGravidaSIM = false
                cadastroIndividual.estaGravidaNAO = true
            }
        }

        switchOrientacaoSexul.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                spOrientacaoSexual.visibility = View.VISIBLE
                cadastroIndividual.sexualSIM = true
                cadastroIndividual.sexualNAO = false
            } else {
                spOrientacaoSexual.visibility = View.GONE
                cadastroIndividual.sexualSIM = false
                cadastroIndividual.sexualNAO = true
            }
        }

        // The adapter holds the enum constants themselves, so the cast yields the picked constant;
        // setValueToObject stores it on the register immediately.
        spOrientacaoSexual.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val adapter = spOrientacaoSexual.adapter as ArrayAdapter<EnumOrientacaoSexual>
            val item = adapter.getItem(position)
            item!!.setValueToObject(cadastroIndividual)
        }

        spIdentidadeGenero.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val adapter = spIdentidadeGenero.adapter as ArrayAdapter<EnumIdentidadeGenero>
            val item = adapter.getItem(position)
            item!!.setValueToObject(cadastroIndividual)
        }
    }

    // Looked up from the host activity on every access, so it throws when the fragment has no
    // RegIndividualActivity attached.
    val cadastroIndividual: IndividualRegister
        get() = (activity as RegIndividualActivity).cadastroIndividual

    fun createAdapterOrientacaoSexual() {
        // ArrayAdapter shows each constant via toString; context!! requires the fragment to be
        // attached.
        val adapter = ArrayAdapter<Any?>(context!!, android.R.layout.simple_dropdown_item_1line, EnumOrientacaoSexual.values())
        spOrientacaoSexual.setAdapter(adapter)
    }

    fun createAdapterIdentidadeGenero() {
        val adapter = ArrayAdapter<Any?>(context!!, android.R.layout.simple_dropdown_item_1line, EnumIdentidadeGenero.values())
        spIdentidadeGenero.setAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    public override fun updateObject() {
        // Only the maternity text is copied here; switches and dropdowns already wrote their
        // values as they changed.
        cadastroIndividual.maternidadeReferencia = edMaternidadeReferencia.text.toString()
    }

    override fun isValidForm(): Boolean {
        // fails early when the fragment is no longer attached to its activity
        cadastroIndividual
        // Every check runs and its message is appended, e.g. missing gender identity and maternity
        // give two newline-ended lines in one alert.
        var isValid = true
        var errors = ""
        if (switchIdentidadeGenero.isChecked) {
            // Only non-empty text is required; a hidden field whose switch is off is never
            // checked.
            if (StringUtils.isNullOrEmpty(spIdentidadeGenero.text.toString())) {
                errors = getString(R.string.erro_informe_identidade_genero_obrigatorio) + "\n"
                isValid = false
            }
        }

        if (switchOrientacaoSexul.isChecked) {
            if (StringUtils.isNullOrEmpty(spOrientacaoSexual.text.toString())) {
                errors = errors + getString(R.string.erro_informe_orientacao_sexual_obrigatorio) + "\n"
                isValid = false
            }
        }

        if (switchGestante.isChecked) {
            if (StringUtils.isNullOrEmpty(edMaternidadeReferencia.text.toString())) {
                errors = errors + getString(R.string.erro_informe_maternidade_referencia_obrigatorio) + "\n"
                isValid = false
            }
        }

        // The error alert appears once, and only when at least one check failed.
        if (!isValid) AlertUtils.showError(context!!, errors)

        return isValid
    }

    val amountSteps: Int
        get() = (activity as RegIndividualActivity).amountSteps

    fun getCurrentStep(step: EnumCadastroIndividualPassos): String {
        return (activity as RegIndividualActivity).getCurrentStep(step)
    }

    fun refreshStepStatusView() {
        // Fills the two arguments of the status string with the activity's label for STEP5 and the
        // total step count.
        val string = getString(R.string.regdomiciliar_step_status, getCurrentStep(EnumCadastroIndividualPassos.STEP5),
                amountSteps.toString())
        textViewStepPoint.text = string
    }

    companion object {
        /**
         * Simple class name, usable as a fragment tag.
         */
        val TAG: String = RegIndividualStep5Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): RegIndividualStep5Fragment {
            return RegIndividualStep5Fragment()
        }
    }
}
