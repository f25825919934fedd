/*
 * Dagger component scoped per fragment that injects the kidney-disease report fragment, building
 * its objects from KidneyDiseaseReportModule plus bindings exposed by MainComponent.
 */
package br.com.welsario.fragments.reports.disease.kidney.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportFragment

import dagger.Component

@PerFragment
@Component(dependencies = [MainComponent::class], modules = [KidneyDiseaseReportModule::class])
interface KidneyDiseaseReportComponent {
    fun inject(kidneyDiseaseReportFragment: KidneyDiseaseReportFragment)
}
