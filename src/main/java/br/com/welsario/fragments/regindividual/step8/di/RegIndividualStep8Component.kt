/*
 * Dagger component scoped to one step-8 fragment: it draws shared bindings from
 * RegIndividualComponent, adds those of RegIndividualStep8Module, and injects them into the
 * fragment.
 */
package br.com.welsario.fragments.regindividual.step8.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent
import br.com.welsario.fragments.regindividual.step8.RegIndividualStep8Fragment

import dagger.Component

@PerFragment
@Component(dependencies = [RegIndividualComponent::class], modules = [RegIndividualStep8Module::class])
interface RegIndividualStep8Component {

    fun inject(target: RegIndividualStep8Fragment)

}
