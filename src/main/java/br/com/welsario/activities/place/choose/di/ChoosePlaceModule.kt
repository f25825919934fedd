/*
 * Provides the screen's objects, each scoped once per component. The activity feeds the navigator,
 * the navigator feeds the router, and the router joins the interactor in the presenter.
 */
package br.com.welsario.activities.place.choose.di

import br.com.welsario.activities.place.choose.ChoosePlaceActivity
import br.com.welsario.activities.place.choose.ChoosePlaceInteractor
import br.com.welsario.activities.place.choose.ChoosePlacePresenter
import br.com.welsario.activities.place.choose.router.ChoosePlaceActivityRouter
import br.com.welsario.activities.place.choose.router.ChoosePlaceNavigator
import br.com.welsario.activities.place.choose.router.ChoosePlaceRouter
import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class ChoosePlaceModule {

    @PerActivity
    @Provides
    fun router(navigator: ChoosePlaceNavigator): ChoosePlaceRouter {
        return ChoosePlaceActivityRouter(navigator)
    }


    @PerActivity
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): ChoosePlaceInteractor {
        return ChoosePlaceInteractor(apiComm, daoFactory)
    }

    @PerActivity
    @Provides
    fun navigator(activity: ChoosePlaceActivity): ChoosePlaceNavigator {
        return ChoosePlaceNavigator(activity)
    }

    /**
     * Because of the scope, the presenter shares the same router and interactor instances with
     * anything else injected from this component.
     */
    @PerActivity
    @Provides
    fun presenter(router: ChoosePlaceRouter,
                  interactor: ChoosePlaceInteractor): ChoosePlacePresenter {
        return ChoosePlacePresenter(router, interactor)
    }
}
