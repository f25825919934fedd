/*
 * Dagger module that builds the interactor from the API and DAO factory, then the presenter from
 * that interactor. Both are scoped per fragment, so one component instance hands out a single
 * presenter and interactor.
 */
package br.com.welsario.fragments.reports.visits.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.reports.visits.VisitsReportInteractor
import br.com.welsario.fragments.reports.visits.VisitsReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class VisitsReportModule {
    @Provides
    @PerFragment
    fun presenter(interactor: VisitsReportInteractor) = VisitsReportPresenter(interactor)

    @Provides
    @PerFragment
    fun interactor(
        apiComm: ACSApiComm,
        daoFactory: DaoFactory
    ) =
        VisitsReportInteractor(apiComm, daoFactory)

}
