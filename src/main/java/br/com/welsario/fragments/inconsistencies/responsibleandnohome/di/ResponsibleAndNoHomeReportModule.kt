/*
 * Dagger providers for the report: the interactor gets the ACSApiComm and DaoFactory supplied by
 * the parent component, and the presenter gets that interactor.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnohome.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportInteractor
import br.com.welsario.fragments.inconsistencies.responsibleandnohome.ResponsibleAndNoHomeReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class ResponsibleAndNoHomeReportModule {

    @PerFragment @Provides
    fun presenter(interactor: ResponsibleAndNoHomeReportInteractor) : ResponsibleAndNoHomeReportPresenter {
        return ResponsibleAndNoHomeReportPresenter(interactor = interactor)

    }

    /**
     * Dagger calls this first, because presenter needs its result; both use the same scope, so the
     * presenter and the graph hold the same interactor.
     */
    @PerFragment @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory) : ResponsibleAndNoHomeReportInteractor {
        return ResponsibleAndNoHomeReportInteractor(apiComm = apiComm, daoFactory = daoFactory)
    }

}
