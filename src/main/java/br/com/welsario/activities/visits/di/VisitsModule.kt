/*
 * Provides the visits screen objects, one of each per activity graph. The bound activity feeds the
 * navigator, the navigator is wrapped in the router, and the presenter combines that router with
 * an interactor built from the API client and the DAO factory.
 */
package br.com.welsario.activities.visits.di

import br.com.welsario.activities.visits.VisitsActivity
import br.com.welsario.activities.visits.VisitsInteractor
import br.com.welsario.activities.visits.VisitsPresenter
import br.com.welsario.activities.visits.router.VisitsActivityRouter
import br.com.welsario.activities.visits.router.VisitsNavigator
import br.com.welsario.activities.visits.router.VisitsRouter
import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class VisitsModule {

    @Provides
    @PerActivity
    fun navigator(
        activity: VisitsActivity
    ): VisitsNavigator {
        return VisitsNavigator(activity)
    }

    @Provides
    @PerActivity
    fun router(
        navigator: VisitsNavigator
    ): VisitsRouter {
        return VisitsActivityRouter(navigator)
    }

    @Provides
    @PerActivity
    fun presenter(
        router: VisitsRouter,
        interactor: VisitsInteractor
    ): VisitsPresenter {
        return VisitsPresenter(router, interactor)
    }

    /**
     * ACSApiComm and DaoFactory are not provided in this module, so they must come from elsewhere
     * in the graph, such as the parent component.
     */
    @Provides
    @PerActivity
    fun interactor(
        apiComm: ACSApiComm,
        daoFactory: DaoFactory
    ): VisitsInteractor {
        return VisitsInteractor(apiComm, daoFactory)
    }
}
