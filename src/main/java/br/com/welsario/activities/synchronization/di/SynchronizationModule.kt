/*
 * Dagger module providing the synchronization screen's collaborators, each scoped to a single
 * activity component. The chain runs from the bound activity to the navigator, which the router
 * wraps. Separately, the API client and DAO factory build the interactor. Router and interactor
 * then build the presenter. With the PerActivity scope, one component hands out a single
 * navigator, router, interactor and presenter however often they are requested.
 */
package br.com.welsario.activities.synchronization.di

import br.com.welsario.activities.synchronization.SynchronizationActivity
import br.com.welsario.activities.synchronization.SynchronizationInteractor
import br.com.welsario.activities.synchronization.SynchronizationPresenter
import br.com.welsario.activities.synchronization.router.SynchronizationActivityRouter
import br.com.welsario.activities.synchronization.router.SynchronizationNavigator
import br.com.welsario.activities.synchronization.router.SynchronizationRouter
import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class SynchronizationModule {

    @PerActivity
    @Provides
    fun router(navigator: SynchronizationNavigator): SynchronizationRouter {
        return SynchronizationActivityRouter(navigator)
    }

    @PerActivity
    @Provides
    fun interactor(apiComm: ACSApiComm,
                   daoFactory: DaoFactory): SynchronizationInteractor {

        return SynchronizationInteractor(apiComm, daoFactory)
    }

    @PerActivity
    @Provides
    fun navigator(activity: SynchronizationActivity): SynchronizationNavigator {
        return SynchronizationNavigator(activity)
    }

    @PerActivity
    @Provides
    fun presenter(router: SynchronizationRouter, interactor: SynchronizationInteractor): SynchronizationPresenter {
        return SynchronizationPresenter(router, interactor)
    }
}
