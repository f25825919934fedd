/*
 * Dagger component, scoped per fragment, that combines MainComponent's bindings with
 * HeartDiseaseReportModule's and injects them into HeartDiseaseReportFragment.
 */
package br.com.welsario.fragments.reports.disease.heart.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportFragment
import dagger.Component

@PerFragment
@Component(
    modules = [HeartDiseaseReportModule::class],
    dependencies = [MainComponent::class]
)
interface HeartDiseaseReportComponent {

    fun inject(target: HeartDiseaseReportFragment)
}
