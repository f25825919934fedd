/*
 * Fragment-scoped Dagger component that combines MainComponent with SituacaoSaudeModule; inject
 * fills the fragment's injected members and must run before they are used.
 */
package br.com.welsario.fragments.home.situacaosaude.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudeFragment

import dagger.Component

@PerFragment
@Component(dependencies = [MainComponent::class], modules = [SituacaoSaudeModule::class])
interface SituacaoSaudeComponent {

    fun inject(fragment: SituacaoSaudeFragment)
}
