/*
 * Builds step one's presenter, interactor and router for RegIndividualStep1Component. Dagger
 * creates the router and the interactor first because presenter() needs both, so each component
 * holds one matching set.
 */
package br.com.welsario.fragments.regindividual.step1.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Interactor
import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Presenter
import br.com.welsario.fragments.regindividual.step1.router.RegIndividualStep1FragmentRouter
import br.com.welsario.fragments.regindividual.step1.router.RegIndividualStep1Router
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class RegIndividualStep1Module {

    @PerFragment
    @Provides
    fun presenter(
        router: RegIndividualStep1Router,
        interactor: RegIndividualStep1Interactor
    ): RegIndividualStep1Presenter {
        return RegIndividualStep1Presenter(router, interactor)
    }

    /**
     * ACSApiComm and DaoFactory are not provided in this module, so Dagger must get them from the
     * RegIndividualComponent dependency or another binding.
     */
    @PerFragment
    @Provides
    fun interactor(
        apiComm: ACSApiComm,
        daoFactory: DaoFactory
    ): RegIndividualStep1Interactor {
        return RegIndividualStep1Interactor(apiComm, daoFactory)
    }

    /**
     * Returns the navigator-backed implementation under the interface type, so the presenter sees
     * only RegIndividualStep1Router.
     */
    @PerFragment
    @Provides
    fun router(
        navigator: RegIndividualNavigator): RegIndividualStep1Router {
        return RegIndividualStep1FragmentRouter(navigator)
    }
}
