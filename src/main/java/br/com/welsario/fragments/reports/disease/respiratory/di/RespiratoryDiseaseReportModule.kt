/*
 * Provides the respiratory report's presenter and interactor to its component, both scoped per
 * fragment. The presenter is built around the interactor, which is made from the ACSApiComm and
 * DaoFactory bindings available to the component.
 */
package br.com.welsario.fragments.reports.disease.respiratory.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportInteractor
import br.com.welsario.fragments.reports.disease.respiratory.RespiratoryDiseaseReportPresenter
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class RespiratoryDiseaseReportModule {


    /**
     * Dagger resolves the interactor parameter through interactor() below, so one scoped instance
     * is shared within a component.
     */
    @PerFragment
    @Provides
    fun presenter(interactor: RespiratoryDiseaseReportInteractor): RespiratoryDiseaseReportPresenter {
        return RespiratoryDiseaseReportPresenter(interactor)
    }

    @Provides
    @PerFragment
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): RespiratoryDiseaseReportInteractor {
        return RespiratoryDiseaseReportInteractor(apiComm, daoFactory)
    }

}
