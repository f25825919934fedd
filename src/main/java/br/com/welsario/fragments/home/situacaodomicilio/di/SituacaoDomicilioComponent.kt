/*
 * Fragment-scoped Dagger component that combines MainComponent with SituacaoDomicilioModule;
 * inject fills the fragment's injected members and must run before they are used.
 */
package br.com.welsario.fragments.home.situacaodomicilio.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioFragment

import dagger.Component

@PerFragment
@Component(dependencies = [MainComponent::class], modules = [SituacaoDomicilioModule::class])
interface SituacaoDomicilioComponent {

    fun inject(fragment: SituacaoDomicilioFragment)
}
