/*
 * Dagger component with per-fragment scope that injects FamilyFourReportFragment. It takes shared
 * bindings from HouseTabsComponent and the presenter and interactor from FamilyFourReportModule.
 */
package br.com.welsario.fragments.housetabs.familyfour.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent
import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportFragment
import dagger.Component

@PerFragment
@Component(dependencies = [ HouseTabsComponent::class ], modules = [ FamilyFourReportModule::class ])
interface FamilyFourReportComponent {

    fun inject(target: FamilyFourReportFragment)

}
