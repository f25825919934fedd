/*
 * Dagger module building the step-three presenter, interactor and router, each cached once per
 * fragment scope; the presenter receives the router and interactor built here.
 */
package br.com.welsario.fragments.regindividual.step3.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Interactor
import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Presenter
import br.com.welsario.fragments.regindividual.step3.router.RegIndividualStep3FragmentRouter
import br.com.welsario.fragments.regindividual.step3.router.RegIndividualStep3Router
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class RegIndividualStep3Module {

    @Provides
    @PerFragment
    fun presenter(router: RegIndividualStep3Router, interactor: RegIndividualStep3Interactor) =
            RegIndividualStep3Presenter(router, interactor)

    /**
     * apiComm and daoFactory are not provided in this module, so they come from the container
     * component the step-three component depends on.
     */
    @Provides
    @PerFragment
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory) =
            RegIndividualStep3Interactor(apiComm, daoFactory)

    /**
     * The declared return type binds the interface, so the presenter depends on
     * RegIndividualStep3Router while the concrete router wraps the container's navigator.
     */
    @Provides
    @PerFragment
    fun router(navigator: RegIndividualNavigator): RegIndividualStep3Router = RegIndividualStep3FragmentRouter(navigator)
}
