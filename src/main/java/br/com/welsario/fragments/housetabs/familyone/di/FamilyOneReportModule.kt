/*
 * Tells Dagger how to build the family-one presenter and interactor. Both are @PerFragment, so one
 * component instance hands out a single instance of each. ACSApiComm and DaoFactory are not
 * provided here and must come from elsewhere in the graph, such as HouseTabsComponent.
 */
package br.com.welsario.fragments.housetabs.familyone.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportInteractor
import br.com.welsario.fragments.housetabs.familyone.FamilyOneReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class FamilyOneReportModule {

    @Provides @PerFragment
    fun presenter(interactor: FamilyOneReportInteractor) : FamilyOneReportPresenter
            = FamilyOneReportPresenter(interactor)

    @Provides @PerFragment
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory) : FamilyOneReportInteractor
            = FamilyOneReportInteractor(apiComm, daoFactory)

}
