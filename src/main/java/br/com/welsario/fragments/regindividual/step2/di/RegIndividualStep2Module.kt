/*
 * Builds step two's presenter, interactor and router for RegIndividualStep2Component. Within one
 * component, the scoped router and interactor are created once and shared with the single scoped
 * presenter.
 */
package br.com.welsario.fragments.regindividual.step2.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Interactor
import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Presenter
import br.com.welsario.fragments.regindividual.step2.router.RegIndividualStep2FragmentRouter
import br.com.welsario.fragments.regindividual.step2.router.RegIndividualStep2Router
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class RegIndividualStep2Module {

    @PerFragment
    @Provides
    fun presenter(
        router: RegIndividualStep2Router,
        interactor: RegIndividualStep2Interactor
    ): RegIndividualStep2Presenter {
        return RegIndividualStep2Presenter(router, interactor)
    }

    /**
     * ACSApiComm and DaoFactory are not declared in this module, so Dagger resolves them from the
     * RegIndividualComponent dependency or other bindings.
     */
    @PerFragment
    @Provides
    fun interactor(
        apiComm: ACSApiComm,
        daoFactory: DaoFactory
    ): RegIndividualStep2Interactor {
        return RegIndividualStep2Interactor(apiComm, daoFactory)
    }

    /**
     * Exposes the concrete router only through RegIndividualStep2Router, which keeps the presenter
     * tied to the interface.
     */
    @PerFragment
    @Provides
    fun router(
        navigator: RegIndividualNavigator): RegIndividualStep2Router {
        return RegIndividualStep2FragmentRouter(navigator)
    }
}
