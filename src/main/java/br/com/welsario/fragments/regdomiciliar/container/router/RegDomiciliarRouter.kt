/*
 * Navigation contract for the registration container: close with an optional record, show step 1,
 * or go back.
 */
package br.com.welsario.fragments.regdomiciliar.container.router

import br.com.welsario.model.CadastroDomiciliar

interface RegDomiciliarRouter {

	fun closeCadastroDomiciliar(it: CadastroDomiciliar?)

	fun showStep1Screen()

	fun goBack()
}
