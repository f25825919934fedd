/*
 * Dagger component that injects SummaryFragment from SummaryModule in the PerFragment scope,
 * drawing further dependencies from HouseTabsComponent.
 */
package br.com.welsario.fragments.housetabs.summary.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent
import br.com.welsario.fragments.housetabs.summary.SummaryFragment

import dagger.Component

@PerFragment
@Component(dependencies = [HouseTabsComponent::class], modules = [SummaryModule::class])
interface SummaryComponent {

    fun inject(fragment: SummaryFragment)
}
