/*
 * Provides the hypertensive report presenter and interactor. The interactor is built from
 * ACSApiComm and DaoFactory, which Dagger must obtain from the MainComponent dependency.
 */
package br.com.welsario.fragments.reports.hypertensive.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportInteractor
import br.com.welsario.fragments.reports.hypertensive.HypertensiveReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class HypertensiveReportModule {

    /**
     * PerFragment scope keeps one presenter, and with it one interactor, for each built component,
     * so repeated requests within that component share them.
     */
    @PerFragment
    @Provides
    fun presenter(interactor: HypertensiveReportInteractor): HypertensiveReportPresenter {
        return HypertensiveReportPresenter(interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): HypertensiveReportInteractor{
        return HypertensiveReportInteractor(apiComm, daoFactory)
    }
}
