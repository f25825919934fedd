/*
 * Supplies the family-three report presenter and interactor, both scoped PerFragment. The
 * presenter provider takes the interactor built by the second provider. That interactor takes
 * ACSApiComm and DaoFactory, which this module does not provide and so must come from the
 * component's dependency.
 */
package br.com.welsario.fragments.housetabs.familythree.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportInteractor
import br.com.welsario.fragments.housetabs.familythree.FamilyThreeReportPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class FamilyThreeReportModule {

    @PerFragment
    @Provides
    fun presenter(interactor: FamilyThreeReportInteractor): FamilyThreeReportPresenter {
        return FamilyThreeReportPresenter(interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): FamilyThreeReportInteractor {
        return FamilyThreeReportInteractor(apiComm, daoFactory)
    }
}
