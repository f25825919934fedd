/*
 * This is the third step of an individual-registration flow. It fills five dropdown fields
 * (education level, labour-market situation, school or daycare attendance, occupation and relation
 * to the household head) from enum constants and a string-array resource. It shows the values
 * already held in the IndividualRegister owned by the hosting RegIndividualActivity and writes
 * each pick back into that shared object as soon as it is chosen. The back and forward buttons
 * hand control to the injected presenter, which is attached in initComponent and detached in
 * onDestroyView. isValidForm checks the visible field text and shows one alert that lists every
 * problem.
 */
package br.com.welsario.fragments.regindividual.step3

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import br.com.welsario.R
import br.com.welsario.fragments.BaseFragment
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.step3.di.DaggerRegIndividualStep3Component
import br.com.welsario.fragments.regindividual.step3.di.RegIndividualStep3Module
import br.com.welsario.model.IndividualRegister
import br.com.welsario.model.enums.EnumFrequentaCreche
import br.com.welsario.model.enums.EnumGrauInstrucao
import br.com.welsario.model.enums.EnumParentescoResponsavel
import br.com.welsario.model.enums.EnumSituacaoMercadoTrabalho
import br.com.welsario.utils.AlertUtils
import br.com.welsario.utils.StringUtils

import kotlinx.android.synthetic.main.fragment_regindividual_step3.*

import javax.inject.Inject

class RegIndividualStep3Fragment : BaseFragment(), RegIndividualStep3View {

  @Inject
  lateinit var presenter: RegIndividualStep3Presenter

  companion object {
    val TAG = RegIndividualStep3Fragment::class.java.simpleName

    @JvmStatic
    fun newInstance(): RegIndividualStep3Fragment {
      return RegIndividualStep3Fragment()
    }
  }

  /**
   * Builds the component from the inherited authComponent plus this step's module and injects
   * presenter, which must happen before initComponent calls attachView.
   */
  override fun injectComponents() {
    DaggerRegIndividualStep3Component.builder()
      .regIndividualComponent(authComponent)
      .regIndividualStep3Module(RegIndividualStep3Module())
      .build().inject(this)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Stores this step's layout resource in the inherited layoutId field.
    layoutId = R.layout.fragment_regindividual_step3
  }

  override fun initComponent(view: View?, savedInstanceState: Bundle?) {
    presenter.attachView(this)
  }

  /**
   * The adapters are created before refreshView, so the stored values are written into fields
   * whose adapters are already in place.
   */
  override fun initData() {
    createAdapterGrauInstrucao()
    createAdapterSituacaoMercadoTrabalho()
    createAdapterFrequentaEscolaCreche()
    createAdapterRelacaoResponsavel()
    createAdapterOcupacoes()
    refreshView()
  }

  /**
   * Fills every field from the shared register and passes false to setText so that no dropdown
   * filtering is triggered; occupation uses the one-argument setText instead.
   */
  private fun refreshView() {
    refreshStepStatusView()
    spGrauInstrucao.setText(cadastroIndividual.getIRGrauInstrucao(cadastroIndividual), false)
    spMercadoTrabalho.setText(cadastroIndividual.getIRMercadoTrabalho(cadastroIndividual), false)
    spFrequentaEscolaCreche.setText(cadastroIndividual.getIRFrequentaCreche(cadastroIndividual), false)
    spOcupacao.setText(cadastroIndividual.ocupacaoESUS)
    // A household head has no relation to themselves, so the field is hidden and left untouched;
    // otherwise it is shown with the stored value.
    if (cadastroIndividual.responsavelFamiliarSIM) {
      spRelacaoParentescoResponsavel.visibility = View.GONE
    } else {
      spRelacaoParentescoResponsavel.visibility = View.VISIBLE
      spRelacaoParentescoResponsavel.setText(cadastroIndividual.getIRRelacaoParentescoResponsavel(cadastroIndividual), false)
    }
  }

  override fun initListeners() {
    btnBackStep.setOnClickListener {
      presenter.onClickBack()
    }

    btnForwardStep.setOnClickListener {
      presenter.onClickNext()
    }

    // Each listener maps the clicked position back to the adapter's enum constant and lets that
    // constant write itself into the register. The register therefore changes on selection, not in
    // updateObject.
    spGrauInstrucao.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
      val enumGrauInstrucao = (spGrauInstrucao.adapter as ArrayAdapter<EnumGrauInstrucao>).getItem(position)
      enumGrauInstrucao!!.setValueToObject(cadastroIndividual)
    }

    spMercadoTrabalho.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
      val enumSituacaoMercadoTrabalho = (spMercadoTrabalho.adapter as ArrayAdapter<EnumSituacaoMercadoTrabalho>).getItem(position)
      enumSituacaoMercadoTrabalho!!.setValueToObject(cadastroIndividual)
    }

    spFrequentaEscolaCreche.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
      val enumFrequentaCreche = (spFrequentaEscolaCreche.adapter as ArrayAdapter<EnumFrequentaCreche>).getItem(position)
      enumFrequentaCreche!!.setValueToObject(cadastroIndividual)
    }

    // Stores the plain string taken from the ocupacoes array.
    spOcupacao.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
      cadastroIndividual.ocupacaoESUS = (spOcupacao.adapter as ArrayAdapter<String>).getItem(position)
    }
    // Visibility and the relation listener are decided once, from the flag's value when listeners
    // are set up.
    if (cadastroIndividual.responsavelFamiliarSIM) {
      spRelacaoParentescoResponsavel.visibility = View.GONE
    } else {
      spRelacaoParentescoResponsavel.visibility = View.VISIBLE
      spRelacaoParentescoResponsavel.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        val enumParentescoResponsavel = (spRelacaoParentescoResponsavel.adapter as ArrayAdapter<EnumParentescoResponsavel>).getItem(position)!!
        enumParentescoResponsavel.setValueToObject(cadastroIndividual)

        // parentescoConjuge is reassigned on every pick and is true only for the spouse entry. The
        // flags below are only set to true when their description matches and are never set to
        // false here. Every match compares descricao exactly and is case-sensitive, so renaming an
        // enum description stops its flag from being set.
        cadastroIndividual.parentescoConjuge = enumParentescoResponsavel.descricao == "C\u00f4njuge ou companheiro"

        if (enumParentescoResponsavel.descricao == "Filho") {
          cadastroIndividual.parentescoFilho = true
        }
        if (enumParentescoResponsavel.descricao == "Enteado") {
          cadastroIndividual.parentescoEnteado = true
        }
        if (enumParentescoResponsavel.descricao == "Neto ou bisneto") {
          cadastroIndividual.parentescoNeto = true
        }
        if (enumParentescoResponsavel.descricao == "Pai ou m\u00e3e") {
          cadastroIndividual.parentescoPaiMae = true
        }
        if (enumParentescoResponsavel.descricao == "Sogro ou sogra") {
          cadastroIndividual.parentescoSogro = true
        }
        if (enumParentescoResponsavel.descricao == "Irm\u00e3o ou irm\u00e3") {
          cadastroIndividual.parentescoIrmao = true
        }
        if (enumParentescoResponsavel.descricao == "Genro ou nora") {
          cadastroIndividual.parentescoGenro = true
        }
        if (enumParentescoResponsavel.descricao == "Outro parente") {
          cadastroIndividual.parentescoOutroParente = true
        }
        if (enumParentescoResponsavel.descricao == "N\u00e3o \u00e9 parente") {
          cadastroIndividual.parentescoNaoParente = true
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The presenter is detached only after the base class has torn down the view.
    presenter.detachView()
  }

  /**
   * The adapter holds the enum constants themselves, so each row shows the constant's toString and
   * getItem returns the constant.
   */
  fun createAdapterGrauInstrucao() {
    val grausInstrucao = EnumGrauInstrucao.values()
    val adapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, grausInstrucao)
    spGrauInstrucao.setAdapter(adapter)
  }

  fun createAdapterSituacaoMercadoTrabalho() {
    val situacoesMercadoTrabalho = EnumSituacaoMercadoTrabalho.values()
    val adapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, situacoesMercadoTrabalho)
    spMercadoTrabalho.setAdapter(adapter)
  }

  fun createAdapterRelacaoResponsavel() {
    val parentescosResponsaveis = EnumParentescoResponsavel.values()
    val adapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, parentescosResponsaveis)
    spRelacaoParentescoResponsavel.setAdapter(adapter)
  }

  fun createAdapterOcupacoes() {
    // The same ocupacoes array is read again in isValidForm to check that the typed occupation
    // belongs to it.
    val localeItems = resources.getStringArray(R.array.ocupacoes)
    val adapter = ArrayAdapter(context!!, android.R.layout.simple_list_item_1, localeItems)
    spOcupacao.setAdapter(adapter)
  }

  fun createAdapterFrequentaEscolaCreche() {
    val escoles_creche = EnumFrequentaCreche.values()
    val adapter = ArrayAdapter(context!!, android.R.layout.simple_dropdown_item_1line, escoles_creche)
    spFrequentaEscolaCreche.setAdapter(adapter)
  }

  /**
   * Re-reads the activity's register on every access. If the fragment is detached (activity is
   * null) or hosted by another activity, the cast throws.
   */
  val cadastroIndividual: IndividualRegister get() = (activity as RegIndividualActivity).cadastroIndividual

  /**
   * Typing an occupation by hand does not fire the item-click listener, so the field text is
   * copied here to catch free input.
   */
  override fun updateObject() {
    val ocupacao = spOcupacao.text.toString()
    cadastroIndividual.ocupacaoESUS = ocupacao
  }

  /**
   * Runs every check instead of stopping at the first failure and appends each message followed by
   * a newline. The alert appears only when at least one check failed.
   */
  override fun isValidForm(): Boolean {

    var isValid = true
    var errors = ""

    if (StringUtils.isNullOrEmpty(spGrauInstrucao.text.toString())) {
      errors += getString(R.string.erro_grau_instrucao_obrigatorio) + "\n"
      isValid = false
    }

    if (StringUtils.isNullOrEmpty(spMercadoTrabalho.text.toString())) {
      errors += getString(R.string.erro_mercado_trabalho_obrigatorio) + "\n"
      isValid = false
    }

    if (StringUtils.isNullOrEmpty(spFrequentaEscolaCreche.text.toString())) {
      errors += getString(R.string.erro_frequenta_escola_creche_obrigatorio) + "\n"
      isValid = false
    }

    if (StringUtils.isNullOrEmpty(spOcupacao.text.toString())) {
      errors += getString(R.string.erro_ocupacao_obrigatorio) + "\n"
      isValid = false
    } else {
      // Text that is filled in must also match an entry of the ocupacoes array, ignoring case. For
      // example, an entry typed entirely in lower case still passes.
      val ocupacao = spOcupacao.text.toString()
      val localeItems = resources.getStringArray(R.array.ocupacoes)
      val itemExists = this.findValueInList(ocupacao, localeItems.toList())
      if (!itemExists) {
        errors += getString(R.string.necessario_ocupacao_lista) + "\n"
        isValid = false
      }
    }

    // Tests responsavelFamiliarNAO rather than the negation of responsavelFamiliarSIM, so the
    // relation is required only when that flag is true.
    if (cadastroIndividual.responsavelFamiliarNAO) {
      if (StringUtils.isNullOrEmpty(spRelacaoParentescoResponsavel.text.toString())) {
        errors += getString(R.string.erro_relacao_responsavel_obrigatorio) + "\n"
        isValid = false
      }
    }

    if (!isValid) {
      AlertUtils.showError(context!!, errors)
    }

    return isValid
  }

  /**
   * A linear, case-insensitive search that stops at the first match. An empty list returns false.
   */
  fun findValueInList(str: String, list: List<String>): Boolean {
    var ret = false
    for (item in list) {
      if (item.equals(str, true)) {
        ret = true
        break
      }
    }
    return ret
  }

  fun getAmountSteps(): Int {
    return (activity as RegIndividualActivity).amountSteps
  }

  fun getCurrentStep(step: RegIndividualActivity.EnumCadastroIndividualPassos): String {
    return (activity as RegIndividualActivity).getCurrentStep(step)
  }

  fun refreshStepStatusView() {
    // Builds the status label from the activity's label for STEP3 and the total step count.
    val strPassos = getString(R.string.regdomiciliar_step_status, getCurrentStep(RegIndividualActivity.EnumCadastroIndividualPassos.STEP3), getAmountSteps().toString())
    textViewStepPoint.text = strPassos
  }
}
