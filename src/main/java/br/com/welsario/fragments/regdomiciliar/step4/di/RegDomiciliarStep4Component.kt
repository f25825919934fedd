/*
 * Per-fragment Dagger component that combines the bindings of RegDomiciliarComponent with
 * RegDomiciliarStep4Module to inject a RegDomiciliarStep4Fragment.
 */
package br.com.welsario.fragments.regdomiciliar.step4.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regdomiciliar.container.di.RegDomiciliarComponent
import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Fragment

import dagger.Component

@PerFragment
@Component(dependencies = [RegDomiciliarComponent::class], modules = [RegDomiciliarStep4Module::class])
interface RegDomiciliarStep4Component {
    fun inject(fragment: RegDomiciliarStep4Fragment)
}
