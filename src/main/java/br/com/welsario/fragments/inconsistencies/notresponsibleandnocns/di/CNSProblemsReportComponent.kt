/*
 * Dagger component, scoped per fragment, that builds the CNS problems report graph from the parent
 * inconsistencies component plus its own module and injects the fragment's fields.
 */
package br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.inconsistencies.container.di.InconsistenciesComponent
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportFragment
import dagger.Component

@PerFragment
@Component(dependencies = [InconsistenciesComponent::class], modules = [CNSProblemsReportModule::class])
interface CNSProblemsReportComponent {
    fun inject(target: CNSProblemsReportFragment)
}
