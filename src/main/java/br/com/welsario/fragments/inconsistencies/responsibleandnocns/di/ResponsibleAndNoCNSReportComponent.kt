/*
 * Dagger component for the fragment scope that injects ResponsibleAndNoCNSReportFragment, using
 * bindings from InconsistenciesComponent together with ResponsibleAndNoCNSReportModule.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnocns.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.inconsistencies.container.di.InconsistenciesComponent
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.ResponsibleAndNoCNSReportFragment
import dagger.Component

@PerFragment
@Component(dependencies = [InconsistenciesComponent::class], modules = [ResponsibleAndNoCNSReportModule::class])
interface ResponsibleAndNoCNSReportComponent {
    fun inject(target: ResponsibleAndNoCNSReportFragment)
}
