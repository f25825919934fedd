/*
 * Connects the first registration screen to its router and interactor. The view is held only
 * between attachView and detachView, and every callback reaches it through a safe call, so results
 * that arrive after detach are dropped. Saving a person closes the registration. Household edits
 * are marked as local changes before they are stored.
 */
package br.com.welsario.fragments.regindividual.step1

import android.util.Log

import br.com.welsario.fragments.regindividual.step1.router.RegIndividualStep1Router
import br.com.welsario.model.CadastroDomiciliar
import br.com.welsario.model.IndividualRegister

class RegIndividualStep1Presenter(private val router: RegIndividualStep1Router,
                                  private val interactor: RegIndividualStep1Interactor) {
  private var view: RegIndividualStep1View? = null

  //region Basics
  fun attachView(view: RegIndividualStep1View) {
    this.view = view
    Log.d(TAG, "attachView")
  }

  fun detachView() {
    this.view = null
  }

  private fun onError(error: Throwable) {
    Log.e(TAG, error.message)
  }

  //region button Callbacks
  fun onClickBack() {
    router.onClickBack()
  }

  fun onClickNext() {
    // updateObject runs first so that validation checks the current form contents. A null from
    // isValidForm counts as invalid.
    view?.updateObject()

    if (view?.isValidForm() == true) {
      router.showRegIndividualStep2()
    }
  }
  //endregion
  //endregion

  fun saveJustCNS(ir: IndividualRegister) {
    interactor.saveJustCNS(ir)
        // Show progressBar
        .doOnSubscribe { view?.setLoading(true) }

        // Subscriber points
        .subscribe({ ir: IndividualRegister ->
          view?.setLoading(false)
          router.closeCadastroIndividual(ir)
        }, { e ->
          view?.setLoading(false)
          view?.showError(e.toString())
        })

        interactor.saveJustCNS(ir)
  }

  //region DAO
  fun loadByCNS(cns: String): IndividualRegister? {
    return interactor.loadByCNS(cns)
  }

  fun loadAcs() {
    // An empty Optional never reaches the view, and errors are only logged.
    interactor.loadAcs()
        .doOnSubscribe { }
        .subscribe({ optional ->
          optional.value?.let { view?.onLoadAcs(it) }
        }, { e -> onError(e) })
  }

  fun readFamilyOnesFromDB(cartaoSus: String): List<IndividualRegister> {
    return interactor.readFamilyOnesFromDB(cartaoSus)
  }

  fun deleteIndividualRegister(individualRegister: IndividualRegister) {
    // The delete result is ignored, so navigation goes back whether or not the delete succeeded.
    interactor.deleteIndividualRegister(individualRegister)
    onClickBack()
  }

  fun saveCadastroDomiciliar(cadastroDomiciliar: CadastroDomiciliar) {
    cadastroDomiciliar.atualizadoLocalmente = true
    // The status becomes 3 unless it is already 4, so null or 1 gives 3 and 4 stays 4.
    if (cadastroDomiciliar.status == null || cadastroDomiciliar.status != 4) {
      cadastroDomiciliar.status = 3
    }
    interactor.saveCadastroDomiciliar(cadastroDomiciliar)
  }

  fun isResponsibleRegistered(cartaoSUSResponsavel: String?): Boolean {
    return interactor.isResponsibleRegistered(cartaoSUSResponsavel)
  }

  fun getHouseByPerson(cartaoSUSResponsavel: String?, cnsCartaoESUS: String?)
      : List<CadastroDomiciliar> {
    return interactor.getHouseByPerson(cartaoSUSResponsavel, cnsCartaoESUS)
  }

  fun getQuantidadeMoradores(cadastroDomiciliar: CadastroDomiciliar): Int? {
    // Skips each responsible CNS that is null or prints as 0. The null check after toString is
    // needed because null prints as "null". Example: with Um null, Dois 123, Tres 0 and Quatro 45
    // the list is ,'123','45', and removePrefix strips the single leading comma. When no CNS is
    // left, the method returns 0 without a query.
    var idList = ""
    if (cadastroDomiciliar.vstdmcFamCNSResponsavelUm.toString() != "0"
        && cadastroDomiciliar.vstdmcFamCNSResponsavelUm != null) {
      idList = quoted(cadastroDomiciliar.vstdmcFamCNSResponsavelUm!!)
    }
    if (cadastroDomiciliar.vstdmcFamCNSResponsavelDois.toString() != "0"
        && cadastroDomiciliar.vstdmcFamCNSResponsavelDois != null) {
      idList = "$idList,${quoted(cadastroDomiciliar.vstdmcFamCNSResponsavelDois!!)}"
    }
    if (cadastroDomiciliar.vstdmcFamCNSResponsavelTres.toString() != "0"
        && cadastroDomiciliar.vstdmcFamCNSResponsavelTres != null) {
      idList = "$idList,${quoted(cadastroDomiciliar.vstdmcFamCNSResponsavelTres!!)}"
    }
    if (cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro.toString() != "0"
        && cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro != null) {
      idList = "$idList,${quoted(cadastroDomiciliar.vstdmcFamCNSResponsavelQuatro!!)}"
    }
    idList = idList.removePrefix(",")
    return if (idList != "") interactor.getResidentCount(idList) else 0
  }

  private fun quoted(value: Any): String {
    // Wraps the value in single quotes and doubles any quote inside it, so O'B becomes 'O''B'.
    return "'" + value.toString().replace("'", "''") + "'"
  }

  companion object {
    val TAG = RegIndividualStep1Presenter::class.java.simpleName
  }
  //endregion
}
