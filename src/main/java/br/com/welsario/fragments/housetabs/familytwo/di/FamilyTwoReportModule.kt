/*
 * Provides the family-two report interactor and presenter, each scoped PerFragment, so one
 * component instance reuses the same objects. The presenter receives that scoped interactor, and
 * ACSApiComm and DaoFactory come from the parent HouseTabsComponent.
 */
package br.com.welsario.fragments.housetabs.familytwo.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportInteractor
import br.com.welsario.fragments.housetabs.familytwo.FamilyTwoReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class FamilyTwoReportModule {

    @PerFragment
    @Provides
    fun presenter(interactor: FamilyTwoReportInteractor): FamilyTwoReportPresenter {
        return FamilyTwoReportPresenter(interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): FamilyTwoReportInteractor {
        return FamilyTwoReportInteractor(apiComm, daoFactory)
    }
}
