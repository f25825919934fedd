/*
 * Dagger component that scopes the leprosy report graph per fragment, depends on MainComponent for
 * shared objects and injects LeprosyReportFragment.
 */
package br.com.welsario.fragments.reports.leprosy.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.reports.reports.leprosy.LeprosyReportFragment

import dagger.Component

@PerFragment
@Component(
    dependencies = [MainComponent::class],
    modules = [LeprosyReportModule::class]
)
interface LeprosyReportComponent {
    fun inject(target: LeprosyReportFragment)
}
