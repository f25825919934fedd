/*
 * Dagger module for the heart disease report: it builds the interactor from ACSApiComm and
 * DaoFactory, which the dependent component supplies, and then builds the presenter around that
 * interactor.
 */
package br.com.welsario.fragments.reports.disease.heart.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportInteractor
import br.com.welsario.fragments.reports.disease.heart.HeartDiseaseReportPresenter
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class HeartDiseaseReportModule {

    @PerFragment
    @Provides
    fun presenter(interactor: HeartDiseaseReportInteractor): HeartDiseaseReportPresenter =
        HeartDiseaseReportPresenter(interactor)

    /**
     * Scoped per fragment, so within one component instance the presenter receives this same
     * interactor every time.
     */
    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): HeartDiseaseReportInteractor =
        HeartDiseaseReportInteractor(apiComm, daoFactory)
}
