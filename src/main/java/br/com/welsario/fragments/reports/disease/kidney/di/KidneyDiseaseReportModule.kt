/*
 * Dagger module that supplies the kidney-disease report's interactor and presenter, both in the
 * fragment scope; Dagger feeds the interactor made here into presenter, and the API client and DAO
 * factory must come from the dependent component.
 */
package br.com.welsario.fragments.reports.disease.kidney.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportInteractor
import br.com.welsario.fragments.reports.disease.kidney.KidneyDiseaseReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class KidneyDiseaseReportModule {

    @PerFragment
    @Provides
    fun presenter(interactor: KidneyDiseaseReportInteractor) =
        KidneyDiseaseReportPresenter(interactor)

    @PerFragment
    @Provides
    fun interactor(
        apiComm: ACSApiComm,
        daoFactory: DaoFactory
    ) = KidneyDiseaseReportInteractor(apiComm, daoFactory)
}
