/*
 * Dagger bindings for the summary screen. Both bindings are PerFragment, so each SummaryComponent
 * builds one interactor from ACSApiComm and DaoFactory and hands that same instance to its
 * presenter.
 */
package br.com.welsario.fragments.housetabs.summary.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.housetabs.summary.SummaryInteractor
import br.com.welsario.fragments.housetabs.summary.SummaryPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class SummaryModule {

    @PerFragment
    @Provides
    fun presenter(interactor: SummaryInteractor): SummaryPresenter {
        return SummaryPresenter(interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): SummaryInteractor {
        return SummaryInteractor(apiComm, daoFactory)
    }

}
