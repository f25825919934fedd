/*
 * Dagger component that injects RegDomiciliarStep1Fragment from RegDomiciliarStep1Module, taking
 * whatever that module cannot build from RegDomiciliarComponent, with bindings kept per fragment.
 */
package br.com.welsario.fragments.regdomiciliar.step1.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regdomiciliar.container.di.RegDomiciliarComponent
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Fragment

import dagger.Component

@PerFragment
@Component(
        dependencies = [RegDomiciliarComponent::class],
        modules = [RegDomiciliarStep1Module::class]
)
interface RegDomiciliarStep1Component {
    fun inject(target: RegDomiciliarStep1Fragment)
}
