/*
 * Dagger component that injects FamilyTwoReportFragment under the PerFragment scope. It uses
 * FamilyTwoReportModule plus the bindings HouseTabsComponent exposes, so it must be built with a
 * HouseTabsComponent instance.
 */
package br.com.welsario.fragments.housetabs.familytwo.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportFragment

import dagger.Component

@PerFragment
@Component(
        dependencies = [(HouseTabsComponent::class)],
        modules = [(FamilyTwoReportModule::class)]
)
interface FamilyTwoReportComponentt {
    fun inject(target: FamilyTwoReportFragment)
}
