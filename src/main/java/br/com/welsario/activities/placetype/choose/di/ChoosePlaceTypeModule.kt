/*
 * Dagger module that wires the screen's presenter. The activity goes into the navigator, the
 * navigator into the router, and the router goes into the presenter together with an interactor
 * built from the API client and the DAO factory. Every provider is @PerActivity, so one component
 * shares a single instance of each.
 */
package br.com.welsario.activities.placetype.choose.di

import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeActivity
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeInteractor
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypePresenter
import br.com.welsario.activities.placetype.choose.route.ChoosePlaceTypeActivityRouter
import br.com.welsario.activities.placetype.choose.route.ChoosePlaceTypeNavigator
import br.com.welsario.activities.placetype.choose.route.ChoosePlaceTypeRouter
import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class ChoosePlaceTypeModule {

    /**
     * Returns the router interface, so the presenter only sees ChoosePlaceTypeRouter.
     */
    @PerActivity
    @Provides
    fun router(navigator: ChoosePlaceTypeNavigator): ChoosePlaceTypeRouter {
        return ChoosePlaceTypeActivityRouter(navigator)
    }

    @PerActivity
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): ChoosePlaceTypeInteractor {
        return ChoosePlaceTypeInteractor(apiComm, daoFactory)
    }

    @PerActivity
    @Provides
    fun navigator(activity: ChoosePlaceTypeActivity): ChoosePlaceTypeNavigator {
        return ChoosePlaceTypeNavigator(activity)
    }

    @PerActivity
    @Provides
    fun presenter(router: ChoosePlaceTypeRouter, interactor: ChoosePlaceTypeInteractor): ChoosePlaceTypePresenter {
        return ChoosePlaceTypePresenter(router, interactor)
    }

}
