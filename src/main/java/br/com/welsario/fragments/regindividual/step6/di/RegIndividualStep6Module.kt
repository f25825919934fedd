/*
 * Dagger bindings for step six, each marked @PerFragment so a component instance keeps one
 * presenter, interactor and router. The presenter takes the router and interactor. The interactor
 * receives the REST client and DAO factory. The router interface resolves to the fragment router.
 */
package br.com.welsario.fragments.regindividual.step6.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Interactor
import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Presenter
import br.com.welsario.fragments.regindividual.step6.router.RegIndividualStep6FragmentRouter
import br.com.welsario.fragments.regindividual.step6.router.RegIndividualStep6Router
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class RegIndividualStep6Module {

    /**
     * The scoped presenter is cached, so every injection from this component sees the same
     * attached view.
     */
    @PerFragment
    @Provides
    fun presenter(router: RegIndividualStep6Router, interactor: RegIndividualStep6Interactor): RegIndividualStep6Presenter {
        return RegIndividualStep6Presenter(router, interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): RegIndividualStep6Interactor {
        return RegIndividualStep6Interactor(apiComm, daoFactory)
    }

    /**
     * The RegIndividualNavigator is not provided in this module, so it must come from elsewhere in
     * the component graph.
     */
    @PerFragment
    @Provides
    fun router(navigator: RegIndividualNavigator): RegIndividualStep6Router {
        return RegIndividualStep6FragmentRouter(navigator)
    }

}
