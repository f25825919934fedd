/*
 * Dagger module for the diabetic report: it builds the interactor from the ACSApiComm and
 * DaoFactory the component can reach, then passes that interactor to the presenter.
 */
package br.com.welsario.fragments.reports.diabetic.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.reports.diabetic.DiabeticReportInteractor
import br.com.welsario.fragments.reports.diabetic.DiabeticReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class DiabeticReportModule {

    @PerFragment
    @Provides
    fun presenter(interactor: DiabeticReportInteractor) =
        DiabeticReportPresenter(interactor)

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory) =
        DiabeticReportInteractor(apiComm, daoFactory)
}
