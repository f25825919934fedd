/*
 * Builds the step 2 fragment's Dagger graph as a child of RegDomiciliarComponent, so each
 * PerFragment object lives as long as one instance of this component.
 */
package br.com.welsario.fragments.regdomiciliar.step2.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regdomiciliar.container.di.RegDomiciliarComponent
import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Fragment
import dagger.Component

@PerFragment
@Component(dependencies = [RegDomiciliarComponent::class], modules = [RegDomiciliarStep2Module::class])
interface RegDomiciliarStep2Component {
    /**
     * Fills the fragment's injected members, and must run before the fragment touches its
     * presenter.
     */
    fun inject(target: RegDomiciliarStep2Fragment)
}
