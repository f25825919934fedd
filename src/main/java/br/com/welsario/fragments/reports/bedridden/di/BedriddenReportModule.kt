/*
 * Supplies the bedridden report interactor and presenter; Dagger first builds the interactor from
 * ACSApiComm and DaoFactory, then passes it to the presenter provider.
 */
package br.com.welsario.fragments.reports.bedridden.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.reports.bedridden.BedriddenReportInteractor
import br.com.welsario.fragments.reports.bedridden.BedriddenReportPresenter
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

/**
 * Classe responsável por prover as dependências necessárias para esse fragment.
 */
@Module
class BedriddenReportModule {

    @PerFragment
    @Provides
    fun presenter(interactor: BedriddenReportInteractor): BedriddenReportPresenter {
        return BedriddenReportPresenter(interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): BedriddenReportInteractor {
        return BedriddenReportInteractor(apiComm, daoFactory)
    }

}
