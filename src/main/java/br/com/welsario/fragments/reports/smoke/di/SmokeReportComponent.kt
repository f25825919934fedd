/*
 * Declares the fragment-scoped Dagger graph that injects SmokeReportFragment. It takes shared
 * bindings from MainComponent and report bindings from SmokeReportModule.
 */
package br.com.welsario.fragments.reports.smoke.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.reports.smoke.SmokeReportFragment

import dagger.Component

@Component(
        dependencies = [MainComponent::class],
        modules = [SmokeReportModule::class]
)
@PerFragment
interface SmokeReportComponent {
    fun inject(target: SmokeReportFragment)
}
