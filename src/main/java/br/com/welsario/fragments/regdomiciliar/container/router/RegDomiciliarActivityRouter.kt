package br.com.welsario.fragments.regdomiciliar.container.router

import br.com.welsario.model.CadastroDomiciliar

/**
 * Maps each router call onto one navigator call: showStep1Screen always opens Step1 without data,
 * and goBack follows the navigator's back-stack rule.
 */
class RegDomiciliarActivityRouter(private val navigator: RegDomiciliarNavigator): RegDomiciliarRouter {

	override fun closeCadastroDomiciliar(it: CadastroDomiciliar?) {
		navigator.closeCadastroDomiciliar(it)
	}

	override fun showStep1Screen() {
		navigator.setScreen(RegDomiciliarNavigator.RegDomiciliarScreen.Step1)
	}

	override fun goBack() {
		navigator.onBackPressed()
	}
}
