/*
 * Supplies the inconsistencies screen's objects as a chain: the bound activity builds the
 * navigator, the navigator backs the router, and the router plus an interactor build the
 * presenter. Each provider is @PerActivity, so one component hands out a single shared instance of
 * each.
 */
package br.com.welsario.fragments.inconsistencies.container.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesInteractor
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesPresenter
import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesActivityRouter
import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesNavigator
import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesRouter
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class InconsistenciesModule {

    @PerActivity
    @Provides
    fun navigator(activity: InconsistenciesActivity): InconsistenciesNavigator {
        return InconsistenciesNavigator(activity)
    }

    @PerActivity
    @Provides
    fun router(navigator: InconsistenciesNavigator): InconsistenciesRouter {
        return InconsistenciesActivityRouter(navigator)
    }

    @PerActivity
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): InconsistenciesInteractor {
        return InconsistenciesInteractor(apiComm, daoFactory)
    }

    @PerActivity
    @Provides
    fun presenter(router: InconsistenciesRouter, interactor: InconsistenciesInteractor): InconsistenciesPresenter {
        return InconsistenciesPresenter(router, interactor)
    }
}
