/*
 * Builds the step 3 fragment's Dagger graph as a child of RegDomiciliarComponent, so each
 * PerFragment object lives as long as one instance of this component.
 */
package br.com.welsario.fragments.regdomiciliar.step3.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regdomiciliar.container.di.RegDomiciliarComponent
import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Fragment
import dagger.Component

@PerFragment
@Component(dependencies = [RegDomiciliarComponent::class], modules = [RegDomiciliarStep3Module::class])
interface RegDomiciliarStep3Component {
    /**
     * Fills the fragment's injected members, and must run before the fragment uses its presenter.
     */
    fun inject(target: RegDomiciliarStep3Fragment)
}
