/*
 * Dagger component that injects RegIndividualStep2Fragment with the presenter, interactor and
 * router from RegIndividualStep2Module.
 */
package br.com.welsario.fragments.regindividual.step2.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent
import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Fragment

import dagger.Component

@PerFragment
@Component(modules = [RegIndividualStep2Module::class],
        dependencies = [RegIndividualComponent::class])
interface RegIndividualStep2Component {
    fun inject(target: RegIndividualStep2Fragment)
}
