/*
 * Supplies the leprosy report presenter and interactor at PerFragment scope. The interactor needs
 * ACSApiComm and DaoFactory, which Dagger takes from the MainComponent dependency, and the
 * presenter receives that same scoped interactor.
 */
package br.com.welsario.fragments.reports.leprosy.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.reports.leprosy.LeprosyReportPresenter
import br.com.welsario.fragments.reports.pregnant.LeprosyReportInteractor
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class LeprosyReportModule {

    @Provides
    @PerFragment
    fun presenter(interactor: LeprosyReportInteractor): LeprosyReportPresenter {
        return LeprosyReportPresenter(interactor)
    }

    @Provides
    @PerFragment
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): LeprosyReportInteractor{
        return LeprosyReportInteractor(apiComm, daoFactory)
    }
}
