/*
 * Dagger component for the step-4 fragment; it takes bindings from the parent
 * RegIndividualComponent and uses RegIndividualStep4Module to fill the fragment's injected fields.
 */
package br.com.welsario.fragments.regindividual.step4.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent
import br.com.welsario.fragments.regindividual.step4.RegIndividualStep4Fragment

import dagger.Component

@PerFragment
@Component(dependencies = [RegIndividualComponent::class], modules = [RegIndividualStep4Module::class])
interface RegIndividualStep4Component {

    fun inject(target: RegIndividualStep4Fragment)
}
