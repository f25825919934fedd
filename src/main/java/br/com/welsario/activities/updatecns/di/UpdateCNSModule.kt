/*
 * Builds the CNS-update screen's objects, one instance each per activity scope. The bound activity
 * feeds the navigator, and the router wraps the navigator. The API client and DAO factory from the
 * application component build the interactor. The router and interactor together build the
 * presenter.
 */
package br.com.welsario.activities.updatecns.di

import br.com.welsario.activities.updatecns.UpdateCNSActivity
import br.com.welsario.activities.updatecns.UpdateCNSInteractor
import br.com.welsario.activities.updatecns.UpdateCNSPresenter
import br.com.welsario.activities.updatecns.router.UpdateCNSActivityRouter
import br.com.welsario.activities.updatecns.router.UpdateCNSNavigator
import br.com.welsario.activities.updatecns.router.UpdateCNSRouter
import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class UpdateCNSModule {

    @PerActivity
    @Provides
    fun navigator(activity: UpdateCNSActivity): UpdateCNSNavigator {
        return UpdateCNSNavigator(activity)
    }

    @PerActivity
    @Provides
    fun router(navigator: UpdateCNSNavigator): UpdateCNSRouter {
        return UpdateCNSActivityRouter(navigator)
    }

    @PerActivity
    @Provides
    fun interactor(
        apiComm: ACSApiComm,
        daoFactory: DaoFactory
    ): UpdateCNSInteractor {
        return UpdateCNSInteractor(
            apiComm,
            daoFactory
        )
    }

    @PerActivity
    @Provides
    fun presenter(router: UpdateCNSRouter, interactor: UpdateCNSInteractor): UpdateCNSPresenter {
        return UpdateCNSPresenter(router, interactor)
    }

}
