/*
 * Dagger component scoped @PerFragment that builds the bedridden report graph from
 * BedriddenReportModule and the bindings MainComponent exposes, then fills the fragment's @Inject
 * fields.
 */
package br.com.welsario.fragments.reports.bedridden.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.reports.bedridden.BedriddenReportFragment
import dagger.Component

/**
 * Component com a responsabilidade de prover as dependências novas.
 */
@PerFragment
@Component(modules = [BedriddenReportModule::class], dependencies = [MainComponent::class])
interface BedriddenReportComponent {
    fun inject(bedriddenReportFragment: BedriddenReportFragment)
}
