/*
 * Dagger component scoped per fragment that injects the visits report fragment, using bindings
 * from the main component plus this feature's module.
 */
package br.com.welsario.fragments.reports.visits.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.reports.visits.VisitsReportFragment

import dagger.Component

@PerFragment
@Component(dependencies = [MainComponent::class], modules = [VisitsReportModule::class])
interface VisitsReportComponent {
    fun inject(target: VisitsReportFragment)
}
