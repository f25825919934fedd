/*
 * Builds the activity's collaborators as a chain: the bound activity yields the navigator, the
 * navigator yields the router, and the router plus an interactor yield the presenter. Every
 * provider is PerActivity, so one component holds a single instance of each. The interactor's
 * ACSApiComm and DaoFactory are not provided here and come from the parent component.
 */
package br.com.welsario.fragments.regdomiciliar.container.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerActivity
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarInteractor
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarPresenter
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarActivityRouter
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarRouter
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class RegDomiciliarModule() {

	@PerActivity
	@Provides
	fun navigator(activity: RegDomiciliarActivity) : RegDomiciliarNavigator{
		return RegDomiciliarNavigator(activity)
	}

	@PerActivity
	@Provides
	fun router(navigator: RegDomiciliarNavigator) : RegDomiciliarRouter {
		return (RegDomiciliarActivityRouter(navigator))
	}

	@PerActivity
	@Provides
	fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory) : RegDomiciliarInteractor {
		return RegDomiciliarInteractor(apiComm, daoFactory)
	}

	@PerActivity
	@Provides
	fun presenter(router:RegDomiciliarRouter, interactor: RegDomiciliarInteractor) : RegDomiciliarPresenter {
		return RegDomiciliarPresenter(router = router, interactor = interactor)
	}
}
