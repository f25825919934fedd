/*
 * Implements step 4 of the individual registration form, where the switches and two pickers write
 * straight into the IndividualRegister held by RegIndividualActivity. Dagger injects the
 * presenter, initComponent attaches it, initData fills both adapters and copies saved answers into
 * the widgets, and initListeners wires the widgets. Each switch keeps a pair of register flags
 * opposite to each other, and two switches also show or hide their picker. When Next is tapped,
 * the presenter calls updateObject to copy the typed people name and then isValidForm, which shows
 * a single alert listing every failed check.
 */
package br.com.welsario.fragments.regindividual.step4

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.step4.di.DaggerRegIndividualStep4Component
import br.com.welsario.fragments.regindividual.step4.di.RegIndividualStep4Module
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.EnumDeficiencia
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.StringUtils
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner
import javax.inject.Inject

class RegIndividualStep4Fragment : BaseFragment(), RegIndividualStep4View {

    /**
     * Set by injectComponents; it must be filled before initComponent, because attachView is
     * called on it there.
     */
    @Inject
    lateinit var presenter: RegIndividualStep4Presenter

    /**
     * No reference is kept here: every access casts the host activity to RegIndividualActivity and
     * reads its property again, so any other host activity throws ClassCastException.
     */
    val cadastroIndividual: IndividualRegister
        get() = (activity as RegIndividualActivity).cadastroIndividual

    /**
     * Total step count, used as the second argument of the step status text.
     */
    val amountSteps: Int
        get() = (activity as RegIndividualActivity).amountSteps

    override fun injectComponents() {
        // Builds the step component with the base fragment's authComponent passed as the
        // regIndividualComponent dependency, then injects this fragment's @Inject fields.
        DaggerRegIndividualStep4Component.builder()
                .regIndividualComponent(authComponent)
                .regIndividualStep4Module(RegIndividualStep4Module())
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.fragment_regindividual_step4
    }

    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        // Paired with detachView in onDestroyView, so the presenter only holds this view while its
        // layout exists.
        presenter.attachView(this)
    }

    override fun initData() {
        // Adapters are attached first; refreshView then copies the register's saved answers into
        // the switches and text fields.
        createAdapterPossuiDeficiencia()
        createAdapterPovos()
        refreshView()
    }

    override fun initListeners() {
        view!!.findViewById<ImageView>(R.id.btnBackStep).setOnClickListener { presenter.onClickBack() }
        view!!.findViewById<ImageView>(R.id.btnForwardStep).setOnClickListener { presenter.onClickNext() }

        // Each switch keeps its pair opposite: checked sets the SIM flag true and the NAO flag
        // false, and unchecked does the reverse, so exactly one of the pair is true after any
        // toggle.
        view!!.findViewById<SwitchCompat>(R.id.switchPovoTradicional).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                view!!.findViewById<AutoCompleteTextView>(R.id.edMembroPovo).visibility = View.VISIBLE

                cadastroIndividual.membroPovoSIM = true
                cadastroIndividual. membroPovoNAO = false
            } else {
                // Hiding the field keeps its typed text, and updateObject still copies that text
                // into membroPovoQUAL on Next.
                view!!.findViewById<AutoCompleteTextView>(R.id.edMembroPovo).visibility = View.GONE
                cadastroIndividual.membroPovoSIM = false
                cadastroIndividual. membroPovoNAO = true
            }
        }

        // Same opposite-pair rule for grupoComunitarioSIM and grupoComunitarioNAO; this switch has
        // no field to show or hide.
        view!!.findViewById<SwitchCompat>(R.id.switchGrupoComunitario).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.grupoComunitarioSIM = true
                cadastroIndividual. grupoComunitarioNAO = false
            } else {
                cadastroIndividual.grupoComunitarioSIM = false
                cadastroIndividual. grupoComunitarioNAO = true
            }
        }

        view!!.findViewById<SwitchCompat>(R.id.switchCuidadorTradicional). setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.cuidadorTradicionalSIM = true
                cadastroIndividual. cuidadorTradicionalNAO = false
            } else {
                cadastroIndividual.cuidadorTradicionalSIM = false
                cadastroIndividual. cuidadorTradicionalNAO = true
            }
        }

        view!!.findViewById<SwitchCompat>(R.id.switchPlanoSaude).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cadastroIndividual.planoSaudeSIM = true
                cadastroIndividual.planoSaudeNAO = false
            } else {
                cadastroIndividual.planoSaudeSIM = false
                cadastroIndividual.planoSaudeNAO = true
            }
        }

        // Unchecking only hides the spinner; the deficiency already written by setValueToObject
        // stays in the register.
        view!!.findViewById<SwitchCompat>(R.id.switchPossuiDeficiencia).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                view!!.findViewById<MaterialBetterSpinner>(R.id.spPossuiDeficiencia). visibility = View.VISIBLE
                cadastroIndividual.deficienciaSIM = true
                cadastroIndividual. deficienciaNAO = false
            } else {
                view!!.findViewById<MaterialBetterSpinner>(R.id.spPossuiDeficiencia). visibility = View.GONE
                cadastroIndividual.deficienciaSIM = false
                cadastroIndividual. deficienciaNAO = true
            }
        }

        // The position indexes the adapter built from EnumDeficiencia.values(), so the item is
        // that enum constant, and it writes its own value into the register.
        view!!.findViewById<MaterialBetterSpinner>(R.id.spPossuiDeficiencia).setOnItemClickListener { parent, itemView, position, id ->
            val deficiencia = (view!!.findViewById<MaterialBetterSpinner>(R.id.spPossuiDeficiencia).adapter as ArrayAdapter<EnumDeficiencia>).getItem(position)!!
            deficiencia.setValueToObject(cadastroIndividual)
        }
    }

    /**
     * Only the SIM flags are read back here; the NAO flags affect no widget.
     */
    private fun refreshView() {
        refreshStepStatusView()
        view!!.findViewById<SwitchCompat>(R.id.switchPovoTradicional).isChecked = cadastroIndividual.membroPovoSIM
        view!!.findViewById<SwitchCompat>(R.id.switchGrupoComunitario).isChecked = cadastroIndividual.grupoComunitarioSIM
        view!!.findViewById<SwitchCompat>(R.id.switchCuidadorTradicional).isChecked = cadastroIndividual.cuidadorTradicionalSIM
        view!!.findViewById<SwitchCompat>(R.id.switchPlanoSaude).isChecked = cadastroIndividual.planoSaudeSIM
        view!!.findViewById<SwitchCompat>(R.id.switchPossuiDeficiencia).isChecked = cadastroIndividual.deficienciaSIM

        // The people field is shown and its text restored only when the switch is on; otherwise it
        // keeps its layout visibility.
        if (view!!.findViewById<SwitchCompat>(R.id.switchPovoTradicional).isChecked) {
            view!!.findViewById<AutoCompleteTextView>(R.id.edMembroPovo).visibility = View.VISIBLE
            view!!.findViewById<AutoCompleteTextView>(R.id.edMembroPovo). setText(cadastroIndividual.membroPovoQUAL)
        }

        if (view!!.findViewById<SwitchCompat>(R.id.switchPossuiDeficiencia).isChecked) {
            view!!.findViewById<MaterialBetterSpinner>(R.id.spPossuiDeficiencia).visibility = View.VISIBLE
        }

        // Runs whether or not the spinner is visible; passing false for filter means setting the
        // text does not filter the dropdown list.
        view!!.findViewById<MaterialBetterSpinner>(R.id.spPossuiDeficiencia). setText(cadastroIndividual.getIRDeficiencia(cadastroIndividual), false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    fun createAdapterPossuiDeficiencia() {
        val deficiencias = EnumDeficiencia.values()
        // ArrayAdapter displays each EnumDeficiencia with its toString.
        val adapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, deficiencias)
        view!!.findViewById<MaterialBetterSpinner>(R.id.spPossuiDeficiencia).setAdapter(adapter)
    }

    fun createAdapterPovos() {
        // The same R.array.povos list is the allowed set in isValidForm, so suggestions and
        // validation stay in step.
        val povos = resources.getStringArray(R.array.povos)
        val adapterItems = ArrayAdapter<String>(context!!, android.R.layout.simple_list_item_1, povos)
        view!!.findViewById<AutoCompleteTextView>(R.id.edMembroPovo).setAdapter(adapterItems)
    }

    override fun updateObject() {
        // Copied whatever the switch state, so an unchecked switch can still leave earlier text in
        // membroPovoQUAL.
        val MembroPovo = view!!.findViewById<AutoCompleteTextView>(R.id.edMembroPovo).text.toString()
        cadastroIndividual.membroPovoQUAL = MembroPovo
    }

    /**
     * Both checks always run and each failure adds its message plus a newline, so one alert shows
     * all problems; the result is never null.
     */
    override fun isValidForm(): Boolean? {
        var isValid = true
        var errors = ""

        // Any spinner text passes, even with the switch off; empty text fails only if the
        // deficiency switch is checked.
        if (!StringUtils.isNullOrEmpty(view!!.findViewById<MaterialBetterSpinner>(R.id.spPossuiDeficiencia). text.toString())) {

        } else {
            // checa se a pessoa marcou que tem deficiencia
            if (view!!.findViewById<SwitchCompat>(R.id.switchPossuiDeficiencia).isChecked) {
                isValid = false
                errors += getString(R.string.erro_informe_deficiencia_obrigatorio) + "\n"
            }
        }

        // With the switch on, the text must equal an entry of R.array.povos ignoring case; empty
        // text or a name missing from the list adds the error.
        if (view!!.findViewById<SwitchCompat>(R.id.switchPovoTradicional).isChecked) {
            val POVO = view!!.findViewById<AutoCompleteTextView>(R.id.edMembroPovo).text.toString()
            val povos = resources.getStringArray(R.array.povos)
            if (!findValueInList(POVO, povos.toList())) {
                isValid = false
                errors += getString(R.string.erro_informe_povo_tradicional_obrigatorio) + "\n"
            }
        }

        if (!isValid) {
            AlertUtils.showError(context!!, errors)
        }

        return isValid
    }

    /**
     * Linear scan that stops at the first case-insensitive match; an empty list gives false.
     */
    fun findValueInList(str: String, list: List<String>): Boolean {
        var result = false
        for (item in list) {
            if (item.equals(str, ignoreCase = true)) {
                result = true
                break
            }
        }

        return result
    }

    fun getCurrentStep(step: RegIndividualActivity.EnumCadastroIndividualPassos) : String{
        return  (activity as RegIndividualActivity).getCurrentStep(step)
    }

    fun refreshStepStatusView() {
        // Fills R.string.regdomiciliar_step_status with the activity's label for STEP4 and the
        // total from amountSteps.
        val stepStatus = (getString(R.string.regdomiciliar_step_status, getCurrentStep(RegIndividualActivity.EnumCadastroIndividualPassos.STEP4), amountSteps.toString()))
        view!!.findViewById<TextView>(R.id.textViewStepPoint).text = stepStatus
    }

    companion object {
        val TAG = RegIndividualStep4Fragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): RegIndividualStep4Fragment {
            return RegIndividualStep4Fragment()
        }
    }
}
