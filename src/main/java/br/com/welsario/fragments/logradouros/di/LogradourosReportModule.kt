/*
 * Dagger providers for the street report: the interactor comes from ACSApiComm and DaoFactory, and
 * the presenter from that interactor.
 */
package br.com.welsario.fragments.logradouros.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.logradouros.LogradourosReportInteractor
import br.com.welsario.fragments.logradouros.LogradourosReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class LogradourosReportModule {

    /**
     * Per-fragment scope keeps one presenter per component, shared by every injection into it.
     */
    @PerFragment @Provides
    fun presenter(interactor: LogradourosReportInteractor) : LogradourosReportPresenter {
        return LogradourosReportPresenter(interactor = interactor)

    }

    /**
     * Dagger resolves this first, because presenter depends on it.
     */
    @PerFragment @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory) : LogradourosReportInteractor {
        return LogradourosReportInteractor(apiComm = apiComm, daoFactory = daoFactory)
    }

}
