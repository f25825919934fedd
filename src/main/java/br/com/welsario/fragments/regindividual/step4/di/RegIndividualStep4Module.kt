/*
 * Builds the step-4 presenter, interactor and router, and wires them together so the presenter
 * receives the other two. Each is scoped @PerFragment, so one component instance hands out a
 * single shared copy of each. ACSApiComm, DaoFactory and RegIndividualNavigator are not provided
 * here and must come from outside this module.
 */
package br.com.welsario.fragments.regindividual.step4.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.fragments.regindividual.step4.RegIndividualStep4Interactor
import br.com.welsario.fragments.regindividual.step4.RegIndividualStep4Presenter
import br.com.welsario.fragments.regindividual.step4.router.RegIndividualStep4FragmentRouter
import br.com.welsario.fragments.regindividual.step4.router.RegIndividualStep4Router
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class RegIndividualStep4Module {

    @PerFragment
    @Provides
    fun presenter(router: RegIndividualStep4Router, interactor: RegIndividualStep4Interactor): RegIndividualStep4Presenter {
        return RegIndividualStep4Presenter(router, interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): RegIndividualStep4Interactor {
        return RegIndividualStep4Interactor(apiComm, daoFactory)
    }

    @PerFragment
    @Provides
    fun router(navigator: RegIndividualNavigator): RegIndividualStep4Router {
        return RegIndividualStep4FragmentRouter(navigator)
    }

}
