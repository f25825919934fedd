/*
 * Supplies the launcher's graph. The activity bound into the component gives the navigator, the
 * navigator gives the router, and the router with the interactor gives the presenter. Every
 * provider is @PerActivity, so within one LauncherComponent each object is built once and the same
 * instance reaches every dependent. ACSApiComm and DaoFactory are not provided here, so they have
 * to come through the component's ApplicationComponent dependency.
 */
package br.com.welsario.activities.launcher.di

import br.com.welsario.activities.launcher.LauncherActivity
import br.com.welsario.activities.launcher.LauncherInteractor
import br.com.welsario.activities.launcher.LauncherPresenter
import br.com.welsario.activities.launcher.router.LauncherActivityRouter
import br.com.welsario.activities.launcher.router.LauncherNavigator
import br.com.welsario.activities.launcher.router.LauncherRouter
import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class LauncherModule {

    @PerActivity
    @Provides
    fun navigator(activity: LauncherActivity): LauncherNavigator {
        return LauncherNavigator(activity)
    }

    @PerActivity
    @Provides
    fun router(navigator: LauncherNavigator): LauncherRouter {
        return LauncherActivityRouter(navigator)
    }

    @PerActivity
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): LauncherInteractor {
        return LauncherInteractor(apiComm, daoFactory)
    }

    @PerActivity
    @Provides
    fun presenter(router: LauncherRouter, interactor: LauncherInteractor): LauncherPresenter {
        return LauncherPresenter(router, interactor)
    }
}
