/*
 * Supplies the step 2 presenter, interactor and router, and wires the presenter to the other two.
 * Dagger fills the presenter's parameters from the interactor and router methods below. All three
 * are PerFragment, so one component instance yields one of each, and the presenter holds the same
 * router the graph hands out elsewhere.
 */
package br.com.welsario.fragments.regdomiciliar.step2.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator
import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Interactor
import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Presenter
import br.com.welsario.fragments.regdomiciliar.step2.router.RegDomiciliarStep2FragmentRouter
import br.com.welsario.fragments.regdomiciliar.step2.router.RegDomiciliarStep2Router
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class RegDomiciliarStep2Module() {
    @Provides
    @PerFragment
    fun presenter(router: RegDomiciliarStep2Router, interactor: RegDomiciliarStep2Interactor): RegDomiciliarStep2Presenter = RegDomiciliarStep2Presenter(router, interactor)

    @Provides
    @PerFragment
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): RegDomiciliarStep2Interactor = RegDomiciliarStep2Interactor(apiComm, daoFactory)

    /**
     * Binds the interface to the fragment router, so the presenter depends only on
     * RegDomiciliarStep2Router and never on the navigator directly.
     */
    @Provides
    @PerFragment
    fun router(navigator: RegDomiciliarNavigator): RegDomiciliarStep2Router = RegDomiciliarStep2FragmentRouter(navigator)
}
