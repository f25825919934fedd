/*
 * Dagger module that supplies the presenter and interactor for the CNS report, one instance of
 * each per fragment scope, with the presenter built on the provided interactor.
 */
package br.com.welsario.fragments.inconsistencies.responsibleandnocns.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.ResponsibleAndNoCNSReportInteractor
import br.com.welsario.fragments.inconsistencies.responsibleandnocns.ResponsibleAndNoCNSReportPresenter
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class ResponsibleAndNoCNSReportModule {

    @PerFragment
    @Provides
    fun presenter(interactor: ResponsibleAndNoCNSReportInteractor): ResponsibleAndNoCNSReportPresenter = ResponsibleAndNoCNSReportPresenter(interactor)

    /**
     * ACSApiComm and DaoFactory are not built here; they must come from the
     * InconsistenciesComponent dependency.
     */
    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): ResponsibleAndNoCNSReportInteractor = ResponsibleAndNoCNSReportInteractor(apiComm, daoFactory)

}
