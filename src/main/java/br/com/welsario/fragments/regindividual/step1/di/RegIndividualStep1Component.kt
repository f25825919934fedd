/*
 * Dagger component that injects RegIndividualStep1Fragment with the objects built by
 * RegIndividualStep1Module.
 */
package br.com.welsario.fragments.regindividual.step1.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent
import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Fragment

import dagger.Component

@PerFragment
@Component(modules = [RegIndividualStep1Module::class],
        dependencies = [RegIndividualComponent::class])
interface RegIndividualStep1Component {
    fun inject(target: RegIndividualStep1Fragment)
}
