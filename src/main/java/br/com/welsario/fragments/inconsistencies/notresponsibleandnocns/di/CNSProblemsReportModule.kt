/*
 * Supplies the CNS problems report presenter and interactor once per fragment scope; the API
 * client and DAO factory come from the dependency component, and the presenter receives that same
 * interactor.
 */
package br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportInteractor
import br.com.welsario.fragments.inconsistencies.notresponsibleandnocns.CNSProblemsReportPresenter
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class CNSProblemsReportModule {
    @Provides
    @PerFragment
    fun presenter(interactor: CNSProblemsReportInteractor) = CNSProblemsReportPresenter(interactor)

    @Provides
    @PerFragment
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory) = CNSProblemsReportInteractor(apiComm, daoFactory)

}
