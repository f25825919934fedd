/*
 * Dagger module that wires the health presenter to its interactor; being PerFragment, each
 * component instance reuses one copy of each.
 */
package br.com.welsario.fragments.home.situacaosaude.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudeInteractor
import br.com.welsario.fragments.home.situacaosaude.SituacaoSaudePresenter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class SituacaoSaudeModule {


    @PerFragment
    @Provides
    fun presenter(interactor: SituacaoSaudeInteractor): SituacaoSaudePresenter {
        return SituacaoSaudePresenter(interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): SituacaoSaudeInteractor {
        return SituacaoSaudeInteractor(apiComm, daoFactory)
    }
}
