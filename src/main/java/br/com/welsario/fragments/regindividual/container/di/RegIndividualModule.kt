/*
 * Provides the activity-scoped chain for the container: the activity feeds the navigator, the
 * navigator feeds the router, and the router and interactor together build the presenter. Each
 * provider is @PerActivity, so within one component every request returns the same instance, and
 * only one navigator exists per activity.
 */
package br.com.welsario.fragments.regindividual.container.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity
import br.com.welsario.fragments.regindividual.container.RegIndividualInteractor
import br.com.welsario.fragments.regindividual.container.RegIndividualPresenter
import br.com.welsario.fragments.regindividual.container.router.RegIndividualActivityRouter
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator
import br.com.welsario.fragments.regindividual.container.router.RegIndividualRouter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class RegIndividualModule{


    @PerActivity
    @Provides
    fun navigator(activity: RegIndividualActivity): RegIndividualNavigator
            = RegIndividualNavigator(activity)

    @PerActivity
    @Provides
    fun router(navigator: RegIndividualNavigator): RegIndividualRouter
            = RegIndividualActivityRouter(navigator)

    @PerActivity
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): RegIndividualInteractor
            = RegIndividualInteractor(apiComm, daoFactory)

    @PerActivity
    @Provides
    fun presenter(router: RegIndividualRouter, interactor: RegIndividualInteractor): RegIndividualPresenter
            = RegIndividualPresenter(router, interactor)
}
