/*
 * Builds the step 1 objects for its component. Each provider is @PerFragment, so one component
 * holds a single presenter, interactor and router. The presenter is built from the other two, and
 * ACSApiComm, DaoFactory and RegDomiciliarNavigator must come from the RegDomiciliarComponent
 * dependency.
 */
package br.com.welsario.fragments.regdomiciliar.step1.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Interactor
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Presenter
import br.com.welsario.fragments.regdomiciliar.step1.router.RegDomiciliarStep1FragmentRouter
import br.com.welsario.fragments.regdomiciliar.step1.router.RegDomiciliarStep1Router
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

@Module
class RegDomiciliarStep1Module {
    @PerFragment
    @Provides
    fun presenter(router: RegDomiciliarStep1Router,
                  interactor: RegDomiciliarStep1Interactor): RegDomiciliarStep1Presenter {
        return RegDomiciliarStep1Presenter(router, interactor)
    }

    @PerFragment
    @Provides
    fun interactor(apiComm: ACSApiComm,
                   daoFactory: DaoFactory): RegDomiciliarStep1Interactor {
        return RegDomiciliarStep1Interactor(apiComm, daoFactory)
    }

    @PerFragment
    @Provides
    fun router(navigator: RegDomiciliarNavigator): RegDomiciliarStep1Router {
        return RegDomiciliarStep1FragmentRouter(navigator)
    }
}
