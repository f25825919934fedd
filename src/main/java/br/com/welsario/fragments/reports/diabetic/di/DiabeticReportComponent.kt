/*
 * Dagger component, scoped per fragment, that builds DiabeticReportModule's objects on top of
 * MainComponent and injects them into DiabeticReportFragment.
 */
package br.com.welsario.fragments.reports.diabetic.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.reports.diabetic.DiabeticReportFragment

import dagger.Component

@PerFragment
@Component(dependencies = [MainComponent::class], modules = [DiabeticReportModule::class])
interface DiabeticReportComponent {
    fun inject(target: DiabeticReportFragment?)
}
