/*
 * Dagger component, scoped per fragment, that combines PregnantReportModule with the bindings
 * exposed by MainComponent to inject PregnantReportFragment.
 */
package br.com.welsario.fragments.reports.pregnant.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.reports.pregnant.PregnantReportFragment

import dagger.Component

@PerFragment
@Component(dependencies = [(MainComponent::class)], modules = [(PregnantReportModule::class)])
interface PregnantReportComponent {
    fun inject(target: PregnantReportFragment)
}
