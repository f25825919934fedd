/*
 * Dagger component for the step-five fragment, built on RegIndividualComponent and
 * RegIndividualStep5Module; inject fills the fragment's injected members from these bindings.
 */
package br.com.welsario.fragments.regindividual.step5.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent
import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Fragment

import dagger.Component

@PerFragment
@Component(dependencies = [RegIndividualComponent::class], modules = [RegIndividualStep5Module::class])
interface RegIndividualStep5Component {

    fun inject(target: RegIndividualStep5Fragment)

}
