/*
 * Wires up the main screen's objects, one of each per activity. The activity feeds a
 * MainNavigator, which is wrapped in a MainActivityRouter and exposed as MainRouter. That router
 * is then handed to MainPresenter.
 */
package br.com.welsario.activities.main.di

import br.com.welsario.activities.main.MainActivity
import br.com.welsario.activities.main.MainPresenter
import br.com.welsario.activities.main.router.MainActivityRouter
import br.com.welsario.activities.main.router.MainNavigator
import br.com.welsario.activities.main.router.MainRouter
import br.com.welsario.di.PerActivity

import dagger.Module
import dagger.Provides

@Module
class MainModule {
    @Provides
    @PerActivity
    fun presenter(router: MainRouter) = MainPresenter(router)

    @Provides
    @PerActivity
    fun navigator(activity: MainActivity) = MainNavigator(activity)

    @Provides
    @PerActivity
    fun router(navigator: MainNavigator): MainRouter =
        MainActivityRouter(navigator)
}
