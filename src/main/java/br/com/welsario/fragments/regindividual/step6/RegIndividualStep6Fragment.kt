/*
 * Shows one step of an individual registration flow, covering cardiac, respiratory and kidney
 * disease, medicinal plants, hospitalization and ideal weight. All answers live in the
 * IndividualRegister owned by the hosting RegIndividualActivity, which is fetched again on every
 * access through cadastroIndividual. initData fills four enum dropdowns and then copies the record
 * into the widgets. The switch and dropdown listeners write each change straight back into the
 * record, while the two free-text fields reach it only through updateObject. isValidForm gathers
 * every missing required answer into one alert, and the back and next buttons hand navigation to
 * the presenter, which is attached in initComponent and detached in onDestroyView.
 */
package br.com.welsario.fragments.regindividual.step6

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity.EnumCadastroIndividualPassos
import br.com.welsario.fragments.regindividual.step6.di.DaggerRegIndividualStep6Component
import br.com.welsario.fragments.regindividual.step6.di.RegIndividualStep6Module
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.EnumDoencaCardiaca
import br.com.welsario.model.enums.EnumDoencaRespiratoria
import br.com.welsario.model.enums.EnumDoencaRins
import br.com.welsario.model.enums.EnumPesoIdeal
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.StringUtils

import kotlinx.android.synthetic.main.fragment_regindividual_step6.*

import javax.inject.Inject

class RegIndividualStep6Fragment : BaseFragment(), RegIndividualStep6View {

    /**
     * Filled by injectComponents; any use before injection throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    @Inject
    lateinit var presenter: RegIndividualStep6Presenter


    companion object {
        val TAG: String = RegIndividualStep6Fragment::class.java.simpleName
        @JvmStatic
        fun newInstance(): RegIndividualStep6Fragment {
            // Takes no arguments, because the fragment reads all of its state from the hosting
            // activity.
            val fragment = RegIndividualStep6Fragment()
            return fragment
        }
    }

    override fun injectComponents() {
        // Builds the step component on top of authComponent from BaseFragment, adds a fresh
        // module, and injects the presenter into this instance.
        DaggerRegIndividualStep6Component.builder().regIndividualComponent(authComponent).regIndividualStep6Module(
            RegIndividualStep6Module()
        )
            .build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.fragment_regindividual_step6)
    }


    override fun initComponent(view: View?, savedInstanceState: Bundle?) {
        presenter.attachView(this)
    }

    override fun initData() {
        createAdapterPesoIdeal()
        createAdapterDoencaCardiaca()
        createAdapterDoencaRins()
        createAdapterDoencaRespiratoria()
        refreshView()
    }

    /**
     * Pushes the stored record into the widgets, restoring switch states, free text and the
     * dropdown labels resolved by the record's getIR helpers.
     */
    private fun refreshView() {

        refreshStepStatusView()

        switchDoencaCardiaca.isChecked = cadastroIndividual.doencaCardiacaSIM

        switchPossuiDoencaRespiratoria.isChecked = cadastroIndividual.doencaRespiratoriaSIM

        switchPossuiProblemaRins.isChecked = cadastroIndividual.doencaRinsSIM

        switchPlantasMedicinais.isChecked = cadastroIndividual.plantasMedicinaisSIM
        edPlantasMedicinais.setText(cadastroIndividual.plantasMedicinaisQuais)

        switchInternacao.isChecked = cadastroIndividual.interncaoSIM
        edInternacao.setText(cadastroIndividual.interncaoPorCausa)

        // Passing false to setText stops the dropdown from filtering, so the list does not pop
        // open while a saved value is being restored.
        spDoencaCardiaca.setText(cadastroIndividual.getIRDoencaCardiaca(cadastroIndividual), false)
        spDoencaRespiratoria.setText(cadastroIndividual.getIRDoencaRespiratoria(cadastroIndividual), false)
        spPossuiProblemaRins.setText(cadastroIndividual.getIRProblemaRins(cadastroIndividual), false)
        spPesoIdeal.setText(cadastroIndividual.getIRPesoIdeal(cadastroIndividual), false)




        // Only the checked case is handled here; when a switch is off, its detail field keeps
        // whatever visibility it already had.
        if(switchDoencaCardiaca.isChecked)
            spDoencaCardiaca.visibility = View.VISIBLE

        if(switchPossuiDoencaRespiratoria.isChecked)
            spDoencaRespiratoria.visibility = View.VISIBLE

        if(switchPossuiProblemaRins.isChecked)
            spPossuiProblemaRins.visibility = View.VISIBLE

        if(switchPlantasMedicinais.isChecked)
            edPlantasMedicinais.visibility = View.VISIBLE

        if(switchInternacao.isChecked)
            edInternacao.visibility = View.VISIBLE


    }

    override fun initListeners() {
        // Navigation decisions belong to the presenter; the fragment only forwards the clicks.
        btnBackStep.setOnClickListener {
            presenter.onClickBack()
        }

        btnForwardStep.setOnClickListener {
            presenter.onClickNext()
        }

        // Each switch keeps its SIM/NAO pair mutually exclusive and shows or hides the matching
        // detail field. Hiding a field does not clear a value that was already chosen in it.
        switchDoencaCardiaca.setOnCheckedChangeListener { button, checked ->
            if(checked) {
                cadastroIndividual.doencaCardiacaSIM = true
                cadastroIndividual.doencaCardiacaNAO = false
                spDoencaCardiaca.visibility = View.VISIBLE
            } else {
                cadastroIndividual.doencaCardiacaSIM = false
                cadastroIndividual.doencaCardiacaNAO = true
                spDoencaCardiaca.visibility = View.GONE
            }
        }


        switchPossuiDoencaRespiratoria.setOnCheckedChangeListener { button, checked ->
            if(checked) {
                cadastroIndividual.doencaRespiratoriaSIM = true
                cadastroIndividual.doencaRespiratoriaNAO = false
                spDoencaRespiratoria.visibility = View.VISIBLE
            } else {
                cadastroIndividual.doencaRespiratoriaSIM = false
                cadastroIndividual.doencaRespiratoriaNAO = true
                spDoencaRespiratoria.visibility = View.GONE
            }
        }



        switchPossuiProblemaRins.setOnCheckedChangeListener { button, checked ->
            if(checked) {
                cadastroIndividual.doencaRinsSIM = true
                cadastroIndividual.doencaRinsNAO = false
                spPossuiProblemaRins.visibility = View.VISIBLE
            } else {
                cadastroIndividual.doencaRinsSIM = false
                cadastroIndividual.doencaRinsNAO = true
                spPossuiProblemaRins.visibility = View.GONE
            }
        }


        switchPlantasMedicinais.setOnCheckedChangeListener { button, checked ->
            if(checked) {
                cadastroIndividual.plantasMedicinaisSIM = true
                cadastroIndividual.plantasMedicinaisNAO = false
                edPlantasMedicinais.visibility = View.VISIBLE
            } else {
                cadastroIndividual.plantasMedicinaisSIM = false
                cadastroIndividual.plantasMedicinaisNAO = true
                edPlantasMedicinais.visibility = View.GONE
            }
        }


        switchInternacao.setOnCheckedChangeListener { button, checked ->
            if(checked) {
                cadastroIndividual.interncaoSIM = true
                cadastroIndividual.interncaoNAO = false
                edInternacao.visibility = View.VISIBLE
            } else {
                cadastroIndividual.interncaoSIM = false
                cadastroIndividual.interncaoNAO = true
                edInternacao.visibility = View.GONE
            }
        }



        // The adapter is cast to the same enum type that createAdapterPesoIdeal put in it. The
        // chosen constant then writes itself into the record through setValueToObject, and the !!
        // assumes the position is inside the adapter.
        spPesoIdeal.setOnItemClickListener { parent, view, position, id ->
            val item = (spPesoIdeal.adapter as ArrayAdapter<EnumPesoIdeal>).getItem(position)!!
            item.setValueToObject(cadastroIndividual)
        }


        spDoencaCardiaca.setOnItemClickListener { parent, view, position, id ->
            val item = (spDoencaCardiaca.adapter as ArrayAdapter<EnumDoencaCardiaca>).getItem(position)!!
            item.setValueToObject(cadastroIndividual)
        }


        spPossuiProblemaRins.setOnItemClickListener { parent, view, position, id ->
            val item = (spPossuiProblemaRins.adapter as ArrayAdapter<EnumDoencaRins>).getItem(position)!!
            item.setValueToObject(cadastroIndividual)
        }



        spDoencaRespiratoria.setOnItemClickListener { parent, view, position, id ->
            val item = (spDoencaRespiratoria.adapter as ArrayAdapter<EnumDoencaRespiratoria>).getItem(position)!!
            item.setValueToObject(cadastroIndividual)
        }

    }

    /**
     * The record is read from the activity on every access rather than cached. The cast throws if
     * the fragment is detached or hosted by another activity type.
     */
    val cadastroIndividual: IndividualRegister
        get() = (activity as RegIndividualActivity).getCadastroIndividual()

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors attachView in initComponent, so the presenter holds no view once the view is
        // destroyed.
        presenter.detachView()
    }

    /**
     * The list holds every EnumPesoIdeal constant in declaration order, each shown through its
     * toString. context!! throws if the fragment is not attached.
     */
    fun createAdapterPesoIdeal() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumPesoIdeal.values()
        )
        spPesoIdeal.setAdapter(adapter)
    }

    /**
     * Same pattern as createAdapterPesoIdeal, and the item listener's cast depends on this
     * adapter's element type.
     */
    fun createAdapterDoencaCardiaca() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumDoencaCardiaca.values()
        )
        spDoencaCardiaca.setAdapter(adapter)
    }

    fun createAdapterDoencaRins() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumDoencaRins.values()
        )
        spPossuiProblemaRins.setAdapter(adapter)
    }

    fun createAdapterDoencaRespiratoria() {
        val adapter = ArrayAdapter(
            context!!,
            android.R.layout.simple_dropdown_item_1line,
            EnumDoencaRespiratoria.values()
        )
        spDoencaRespiratoria.setAdapter(adapter)
    }

    /**
     * The free-text answers are copied into the record only here, because no listener updates them
     * as the user types.
     */
    override fun updateObject() {
        val motivoInternacao = edInternacao.text.toString()
        val plantasMedicinais = edPlantasMedicinais.text.toString()

        cadastroIndividual.interncaoPorCausa = motivoInternacao
        cadastroIndividual.plantasMedicinaisQuais = plantasMedicinais
    }

    /**
     * Checks the widgets, not the record, and reports every failure at once. For example, with the
     * cardiac switch on, its dropdown empty and ideal weight empty, two messages are joined and
     * isValid returns false.
     */
    override fun isValidForm(): Boolean {
        cadastroIndividual



        var isValid = true
        // Collects one message per failed rule, each followed by a newline, for the single alert
        // below.
        var errors = ""


        // A conditional field is required only while its switch is on; an empty dropdown behind an
        // unchecked switch passes.
        if(StringUtils.isNullOrEmpty(spDoencaCardiaca.text.toString())) {
            if(switchDoencaCardiaca.isChecked) {
                errors += getString(R.string.erro_doenca_cardiaca_obrigatorio) + "\n"
                isValid = false

            }
        }

        if(StringUtils.isNullOrEmpty(spDoencaRespiratoria.text.toString())) {
            if(switchPossuiDoencaRespiratoria.isChecked) {
                errors += getString(R.string.erro_doenca_respiratoria_obrigatorio) + "\n"
                isValid = false
            }
        }


        if(StringUtils.isNullOrEmpty(spPossuiProblemaRins.text.toString())) {
            if(switchPossuiProblemaRins.isChecked) {
                errors += getString(R.string.erro_doenca_rins_obrigatorio) + "\n"
                isValid = false
            }
        }


        // Ideal weight is the only answer required no matter how the switches are set.
        if(StringUtils.isNullOrEmpty(spPesoIdeal.text.toString())) {
            errors += getString(R.string.erro_peso_obrigatorio) + "\n"
            isValid = false
        }

        // The text check runs even while the field is hidden, but it fails only when the switch is
        // checked.
        if(StringUtils.isNullOrEmpty(edInternacao.text.toString())) {
            if(switchInternacao.isChecked) {
                errors += getString(R.string.erro_motivo_internacao_obrigatorio) + "\n"
                isValid = false
            }
        }



        if(StringUtils.isNullOrEmpty(edPlantasMedicinais.text.toString())) {
            if(switchPlantasMedicinais.isChecked) {
                errors += getString(R.string.erro_plantas_medicinais_obrigatorio) + "\n"
                isValid = false
            }
        }



        // The alert appears only on failure, so a valid form returns silently.
        if (!isValid) {
            AlertUtils.showError(context!!, errors)
        }

        return isValid

    }

    /**
     * Total step count, read from the activity each time this property is accessed.
     */
    val amountSteps: Int
        get() = (activity as RegIndividualActivity).getAmountSteps()
    fun getCurrentStep(step: EnumCadastroIndividualPassos): String {
        return (activity as RegIndividualActivity).getCurrentStep(step)
    }

    /**
     * Fills the step status resource with the activity's label for STEP6 and the total step count,
     * then shows the result in textViewStepPoint.
     */
    fun refreshStepStatusView() {
        val stepStatus: String = getString(
            R.string.regdomiciliar_step_status,
            getCurrentStep(EnumCadastroIndividualPassos.STEP6),
            amountSteps.toString()
        )
        textViewStepPoint.setText(stepStatus)
    }
}
