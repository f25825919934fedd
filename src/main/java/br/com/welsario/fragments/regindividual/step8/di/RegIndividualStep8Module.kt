/*
 * Supplies the step-8 presenter together with the router and interactor it needs. Dagger builds
 * the router over the container's RegIndividualNavigator and the interactor over ACSApiComm and
 * DaoFactory, then passes both to the presenter.
 */
package br.com.welsario.fragments.regindividual.step8.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.fragments.regindividual.step8.RegIndividualStep8Interactor
import br.com.welsario.fragments.regindividual.step8.RegIndividualStep8Presenter
import br.com.welsario.fragments.regindividual.step8.router.RegIndividualStep8FragmentRouter
import br.com.welsario.fragments.regindividual.step8.router.RegIndividualStep8Router
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class RegIndividualStep8Module {

    @PerFragment
    @Provides
    fun presenter(router: RegIndividualStep8Router, interactor: RegIndividualStep8Interactor): RegIndividualStep8Presenter {
        return RegIndividualStep8Presenter(router, interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): RegIndividualStep8Interactor {
        return RegIndividualStep8Interactor(apiComm, daoFactory)
    }

    @PerFragment
    @Provides
    fun router(navigator: RegIndividualNavigator): RegIndividualStep8Router {
        return RegIndividualStep8FragmentRouter(navigator)
    }

}
