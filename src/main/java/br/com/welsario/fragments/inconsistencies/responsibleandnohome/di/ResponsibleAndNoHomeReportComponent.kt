/*
 * Dagger component scoped per fragment; it builds the report presenter and interactor from its
 * module, using bindings that InconsistenciesComponent must expose.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnohome.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.inconsistencies.container.di.InconsistenciesComponent
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportFragment

import dagger.Component

@PerFragment
@Component(dependencies = [InconsistenciesComponent::class],
    modules = [ResponsibleAndNoHomeReportModule::class])
interface ResponsibleAndNoHomeReportComponent {

    /**
     * Fills the fragment's injected fields from this graph.
     */
    fun inject(target : ResponsibleAndNoHomeReportFragment)

}
