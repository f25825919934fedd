/*
 * Supplies the login screen's object graph: the bound LoginActivity feeds LoginNavigator,
 * LoginActivityRouter wraps that navigator, and the router plus a LoginInteractor built from
 * ACSApiComm and DaoFactory make the LoginPresenter. ACSApiComm and DaoFactory are not provided
 * here.
 */
package br.com.welsario.activities.login.di

import br.com.welsario.activities.login.LoginActivity
import br.com.welsario.activities.login.LoginInteractor
import br.com.welsario.activities.login.LoginPresenter
import br.com.welsario.activities.login.router.LoginActivityRouter
import br.com.welsario.activities.login.router.LoginNavigator
import br.com.welsario.activities.login.router.LoginRouter
import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @PerActivity
    @Provides
    fun router(navigator: LoginNavigator): LoginRouter {
        return LoginActivityRouter(navigator)
    }

    @PerActivity
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): LoginInteractor {
        return LoginInteractor(apiComm, daoFactory)
    }

    @PerActivity
    @Provides
    fun navigator(activity: LoginActivity): LoginNavigator {
        return LoginNavigator(activity)
    }

    @PerActivity
    @Provides
    fun presenter(router: LoginRouter, interactor: LoginInteractor) : LoginPresenter {
        return LoginPresenter(router, interactor)
    }
}
