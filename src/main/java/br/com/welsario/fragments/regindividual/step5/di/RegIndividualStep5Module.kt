/*
 * Dagger bindings for step five, each scoped @PerFragment so one component instance hands out a
 * single presenter, interactor and router. The presenter is built from the other two. The
 * interactor gets the REST client and DAO factory. The router interface is bound to the fragment
 * router.
 */
package br.com.welsario.fragments.regindividual.step5.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Interactor
import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Presenter
import br.com.welsario.fragments.regindividual.step5.router.RegIndividualStep5FragmentRouter
import br.com.welsario.fragments.regindividual.step5.router.RegIndividualStep5Router
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class RegIndividualStep5Module {

    /**
     * A second request within the same component returns the cached presenter, so the fragment and
     * anything else injected share its attached view.
     */
    @PerFragment
    @Provides
    fun presenter(router: RegIndividualStep5Router, interactor: RegIndividualStep5Interactor): RegIndividualStep5Presenter {
        return RegIndividualStep5Presenter(router, interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): RegIndividualStep5Interactor {
        return RegIndividualStep5Interactor(apiComm, daoFactory)
    }

    /**
     * Only this provider fixes which router implementation the presenter receives. It needs a
     * RegIndividualNavigator from elsewhere in the graph.
     */
    @PerFragment
    @Provides
    fun router(navigator: RegIndividualNavigator): RegIndividualStep5Router {
        return RegIndividualStep5FragmentRouter(navigator)
    }

}
