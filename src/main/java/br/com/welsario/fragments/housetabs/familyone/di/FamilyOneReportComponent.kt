/*
 * Dagger component with fragment scope. It builds the family-one report graph from
 * FamilyOneReportModule together with HouseTabsComponent, and injects it into
 * FamilyOneReportFragment.
 */
package br.com.welsario.fragments.housetabs.familyone.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportFragment

import dagger.Component

@PerFragment
@Component(modules = [FamilyOneReportModule::class], dependencies = [HouseTabsComponent::class])
interface FamilyOneReportComponent {

    fun inject(target: FamilyOneReportFragment)

}
