/*
 * Dagger component with per-fragment scope that injects FamiliesFragment. It takes shared bindings
 * from HouseTabsComponent and the presenter and interactor from FamiliesModule.
 */
package br.com.welsario.fragments.housetabs.families.di

import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.container.di.HouseTabsComponent
import br.com.welsario.fragments.housetabs.families.FamiliesFragment
import dagger.Component

@PerFragment
@Component(dependencies = [ HouseTabsComponent::class ], modules = [ FamiliesModule::class ])
interface FamiliesComponent {

    fun inject(target: FamiliesFragment)

}
