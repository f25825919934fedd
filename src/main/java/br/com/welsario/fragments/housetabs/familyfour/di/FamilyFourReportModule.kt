/*
 * Provides the report presenter and interactor, one instance each per fragment scope, and builds
 * the presenter from that interactor. ACSApiComm and DaoFactory are not bound in this module, so
 * the component's HouseTabsComponent dependency has to expose them.
 */
package br.com.welsario.fragments.housetabs.familyfour.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportInteractor
import br.com.welsario.fragments.housetabs.familyfour.FamilyFourReportPresenter
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class FamilyFourReportModule {

    @PerFragment
    @Provides
    fun presenter(interactor: FamilyFourReportInteractor): FamilyFourReportPresenter = FamilyFourReportPresenter(interactor)

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): FamilyFourReportInteractor =
        FamilyFourReportInteractor(apiComm, daoFactory)
}
