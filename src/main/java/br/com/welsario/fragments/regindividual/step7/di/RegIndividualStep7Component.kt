/*
 * Per-fragment Dagger component that injects the step seven fragment, combining its module with
 * bindings the parent registration component exposes.
 */
package br.com.welsario.fragments.regindividual.step7.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent
import br.com.welsario.fragments.regindividual.step7.RegIndividualStep7Fragment

import dagger.Component

@PerFragment
@Component(dependencies = [RegIndividualComponent::class], modules = [RegIndividualStep7Module::class])
interface RegIndividualStep7Component {
    fun inject(target: RegIndividualStep7Fragment)
}
