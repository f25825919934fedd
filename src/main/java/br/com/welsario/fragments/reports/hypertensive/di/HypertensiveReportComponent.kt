/*
 * Declares the Dagger component that builds a fragment-scoped graph on top of MainComponent and
 * injects HypertensiveReportFragment from HypertensiveReportModule.
 */
package br.com.welsario.fragments.reports.hypertensive.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportFragment

import dagger.Component

@PerFragment
@Component(dependencies = arrayOf(MainComponent::class), modules = arrayOf(HypertensiveReportModule::class))
interface HypertensiveReportComponent {

    fun inject(target: HypertensiveReportFragment)
}
