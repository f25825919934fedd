/*
 * Supplies one presenter and one interactor per fragment scope, and the presenter is built from
 * the provided interactor. ACSApiComm and DaoFactory are not bound here, so they must come from
 * the component's HouseTabsComponent dependency.
 */
package br.com.welsario.fragments.housetabs.families.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.families.FamiliesInteractor
import br.com.welsario.fragments.housetabs.families.FamiliesPresenter
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class FamiliesModule {

    @PerFragment
    @Provides
    fun presenter(interactor: FamiliesInteractor): FamiliesPresenter = FamiliesPresenter(interactor)

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): FamiliesInteractor = FamiliesInteractor(apiComm, daoFactory)
}
