/*
 * Dagger component for the step-six fragment, built on RegIndividualComponent and
 * RegIndividualStep6Module; inject fills the fragment's injected members from these bindings.
 */
package br.com.welsario.fragments.regindividual.step6.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent
import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Fragment

import dagger.Component

@PerFragment
@Component(dependencies = [RegIndividualComponent::class], modules = [RegIndividualStep6Module::class])
interface RegIndividualStep6Component {

    fun inject(target: RegIndividualStep6Fragment)

}
