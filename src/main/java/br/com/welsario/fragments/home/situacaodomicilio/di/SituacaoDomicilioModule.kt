/*
 * Dagger module that wires the household presenter to its interactor; both are PerFragment, so
 * each component instance reuses one copy of each.
 */
package br.com.welsario.fragments.home.situacaodomicilio.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioInteractor
import br.com.welsario.fragments.home.situacaodomicilio.SituacaoDomicilioPresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class SituacaoDomicilioModule {


    @PerFragment
    @Provides
    fun presenter(interactor: SituacaoDomicilioInteractor): SituacaoDomicilioPresenter {
        return SituacaoDomicilioPresenter(interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): SituacaoDomicilioInteractor {
        return SituacaoDomicilioInteractor(apiComm, daoFactory)
    }
}
