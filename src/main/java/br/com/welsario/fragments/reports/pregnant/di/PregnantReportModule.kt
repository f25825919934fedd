/*
 * Dagger module for the pregnant report screen: ACSApiComm and DaoFactory come from the dependent
 * graph and build the interactor, which in turn builds the presenter.
 */
package br.com.welsario.fragments.reports.pregnant.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.reports.pregnant.PregnantReportInteractor
import br.com.welsario.fragments.reports.pregnant.PregnantReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class PregnantReportModule {
    @PerFragment
    @Provides
    fun presenter(interactor: PregnantReportInteractor): PregnantReportPresenter {
        return PregnantReportPresenter(interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): PregnantReportInteractor {
        return PregnantReportInteractor(apiComm, daoFactory)
    }
}
