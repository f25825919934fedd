/*
 * Dagger bindings for step 4. The router wraps the RegDomiciliarNavigator, the interactor receives
 * ACSApiComm and DaoFactory, and the presenter combines the router and the interactor. All three
 * are @PerFragment, so within one component the presenter and the fragment share a single instance
 * of each.
 */
package br.com.welsario.fragments.regdomiciliar.step4.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator
import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Interactor
import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Presenter
import br.com.welsario.fragments.regdomiciliar.step4.router.RegDomiciliarStep4FragmentRouter
import br.com.welsario.fragments.regdomiciliar.step4.router.RegDomiciliarStep4Router
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class RegDomiciliarStep4Module {

    @PerFragment
    @Provides
    fun presenter(router: RegDomiciliarStep4Router, interactor: RegDomiciliarStep4Interactor): RegDomiciliarStep4Presenter {
        return RegDomiciliarStep4Presenter(router, interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): RegDomiciliarStep4Interactor {
        return RegDomiciliarStep4Interactor(apiComm, daoFactory)
    }

    @PerFragment
    @Provides
    fun router(navigator: RegDomiciliarNavigator): RegDomiciliarStep4Router {
        // Binds the concrete RegDomiciliarStep4FragmentRouter to the RegDomiciliarStep4Router
        // interface that the presenter depends on.
        return RegDomiciliarStep4FragmentRouter(navigator)
    }

}
