/*
 * Supplies the smoke report's presenter and interactor to the fragment-scoped graph. Dagger builds
 * the interactor from ACSApiComm and DaoFactory and passes it to the presenter. Both bindings are
 * @PerFragment, so each component instance keeps one of each.
 */
package br.com.welsario.fragments.reports.smoke.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.reports.smoke.SmokeReportInteractor
import br.com.welsario.fragments.reports.smoke.SmokeReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class SmokeReportModule {

    @Provides
    @PerFragment
    fun presenter(interactor: SmokeReportInteractor) = SmokeReportPresenter(interactor)

    @Provides
    @PerFragment
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory) =
            SmokeReportInteractor(apiComm, daoFactory)
}
