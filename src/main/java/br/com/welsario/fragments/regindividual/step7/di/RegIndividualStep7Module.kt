/*
 * Supplies step seven's presenter, interactor and router to Dagger, each at most once per fragment
 * scope. The presenter is built from the other two, while the API client, DAO factory and
 * navigator come from outside this module.
 */
package br.com.welsario.fragments.regindividual.step7.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.fragments.regindividual.step7.RegIndividualStep7Interactor
import br.com.welsario.fragments.regindividual.step7.RegIndividualStep7Presenter
import br.com.welsario.fragments.regindividual.step7.router.RegIndividualStep7FragmentRouter
import br.com.welsario.fragments.regindividual.step7.router.RegIndividualStep7Router
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class RegIndividualStep7Module {

    @PerFragment
    @Provides
    fun presenter(router: RegIndividualStep7Router, interactor: RegIndividualStep7Interactor): RegIndividualStep7Presenter {
        return RegIndividualStep7Presenter(router, interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): RegIndividualStep7Interactor {
        return RegIndividualStep7Interactor(apiComm, daoFactory)
    }

    @PerFragment
    @Provides
    fun router(navigator: RegIndividualNavigator): RegIndividualStep7Router {
        return RegIndividualStep7FragmentRouter(navigator)
    }

}
