/*
 * Dagger component scoped per fragment that injects the step-three fragment, drawing bindings from
 * the step-three module and from the registration container's component.
 */
package br.com.welsario.fragments.regindividual.step3.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent
import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Fragment
import dagger.Component

@Component(dependencies = [RegIndividualComponent::class], modules = [RegIndividualStep3Module::class])
@PerFragment
interface RegIndividualStep3Component {
    fun inject(target: RegIndividualStep3Fragment)
}
