/*
 * Supplies the neighborhood screen's objects, each created once per component because of
 * @PerActivity. The activity goes into NeighborhoodNavigator, and the navigator goes into the
 * router. The router and an interactor built from the API client and the DAO factory go into the
 * presenter, so the presenter's router and the injected navigator are the same instances, bound to
 * one activity.
 */
package br.com.welsario.activities.neighborhood.di

import br.com.welsario.activities.neighborhood.NeighborhoodActivity
import br.com.welsario.activities.neighborhood.NeighborhoodInteractor
import br.com.welsario.activities.neighborhood.NeighborhoodPresenter
import br.com.welsario.activities.neighborhood.router.NeighborhoodActivityRouter
import br.com.welsario.activities.neighborhood.router.NeighborhoodNavigator
import br.com.welsario.activities.neighborhood.router.NeighborhoodRouter
import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class NeighborhoodModule {

    @PerActivity
    @Provides
    fun router(navigator: NeighborhoodNavigator): NeighborhoodRouter {
        return NeighborhoodActivityRouter(navigator)
    }

    @PerActivity
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): NeighborhoodInteractor {
        return NeighborhoodInteractor(apiComm, daoFactory)
    }

    @PerActivity
    @Provides
    fun navigator(activity: NeighborhoodActivity): NeighborhoodNavigator {
        return NeighborhoodNavigator(activity)
    }

    @PerActivity
    @Provides
    fun presenter(router: NeighborhoodRouter, interactor: NeighborhoodInteractor): NeighborhoodPresenter {
        return NeighborhoodPresenter(router, interactor)
    }
}
