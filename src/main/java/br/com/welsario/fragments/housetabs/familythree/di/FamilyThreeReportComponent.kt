/*
 * Dagger component that injects FamilyThreeReportFragment. Its bindings come from
 * FamilyThreeReportModule plus whatever HouseTabsComponent exposes, and the objects it provides
 * share the PerFragment scope.
 */
package br.com.welsario.fragments.housetabs.familythree.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent
import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportFragment

import dagger.Component

@PerFragment
@Component(
    dependencies = [(HouseTabsComponent::class)],
    modules = [(FamilyThreeReportModule::class)]
)
interface FamilyThreeReportComponent {
    fun inject(target: FamilyThreeReportFragment)
}
