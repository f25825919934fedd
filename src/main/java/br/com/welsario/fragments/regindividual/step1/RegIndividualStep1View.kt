/*
 * Screen contract the presenter drives: loading state, form sync, validation, errors and agent
 * data.
 */
package br.com.welsario.fragments.regindividual.step1

import br.com.welsario.model.Acs

interface RegIndividualStep1View {
  fun setLoading(isLoading: Boolean)
  fun updateObject()
  fun isValidForm(): Boolean?
  fun validCNS(): Boolean
  fun showError(error: String)
  fun onLoadAcs(acs: Acs)
}
