/*
 * Provides the house-tabs objects, each created once per activity scope. The activity is wrapped
 * in a HouseTabsNavigator, which HouseTabsActivityRouter hides behind HouseTabsRouter.
 * FamilyPresenter combines that router with a HouseTabsInteractor built from the API client and
 * the DAO factory.
 */
package br.com.welsario.fragments.housetabs.container.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.fragments.housetabs.container.FamilyPresenter
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity
import br.com.welsario.fragments.housetabs.container.HouseTabsInteractor
import br.com.welsario.fragments.housetabs.container.router.HouseTabsActivityRouter
import br.com.welsario.fragments.housetabs.container.router.HouseTabsNavigator
import br.com.welsario.fragments.housetabs.container.router.HouseTabsRouter
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class HouseTabsModule {

    @PerActivity
    @Provides
    fun navigator(target: HouseTabsActivity) =
            HouseTabsNavigator(target)

    /**
     * Returns the interface type, so the presenter depends only on HouseTabsRouter and not on the
     * navigator itself.
     */
    @PerActivity
    @Provides
    fun router(navigator: HouseTabsNavigator) : HouseTabsRouter =
        HouseTabsActivityRouter(navigator)

    @PerActivity
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory) =
        HouseTabsInteractor(apiComm, daoFactory)

    @PerActivity
    @Provides
    fun presenter(router: HouseTabsRouter, interactor: HouseTabsInteractor) =
        FamilyPresenter(router,interactor)
}
