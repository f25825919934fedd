/*
 * Dagger component for the respiratory disease report screen, scoped per fragment, that takes
 * bindings from MainComponent and RespiratoryDiseaseReportModule.
 */
package br.com.welsario.fragments.reports.disease.respiratory.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportFragment
import dagger.Component

@PerFragment
@Component(dependencies = [MainComponent::class], modules = [RespiratoryDiseaseReportModule::class])
interface RespiratoryDiseaseReportComponent {

    fun inject(target: RespiratoryDiseaseReportFragment)
}
