/*
 * Supplies the step 3 presenter, interactor and router, and wires the presenter to the other two.
 * Dagger resolves the presenter's parameters through the interactor and router methods below.
 * Because each binding is PerFragment, one component instance gives one presenter, one interactor
 * and one router, all shared across the graph.
 */
package br.com.welsario.fragments.regdomiciliar.step3.di

import br.com.welsario.database.DaoFactory
import br.com.welsario.di.PerFragment
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator
import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Interactor
import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Presenter
import br.com.welsario.fragments.regdomiciliar.step3.router.RegDomiciliarStep3FragmentRouter
import br.com.welsario.fragments.regdomiciliar.step3.router.RegDomiciliarStep3Router
import br.com.welsario.rest.ACSApiComm
import dagger.Module
import dagger.Provides

@Module
class RegDomiciliarStep3Module() {
    @Provides
    @PerFragment
    fun presenter(router: RegDomiciliarStep3Router, interactor: RegDomiciliarStep3Interactor): RegDomiciliarStep3Presenter = RegDomiciliarStep3Presenter(router, interactor)

    @Provides
    @PerFragment
    fun interactor(apiComm: ACSApiComm, daoFactory: DaoFactory): RegDomiciliarStep3Interactor = RegDomiciliarStep3Interactor(apiComm, daoFactory)

    /**
     * Binds the interface to the fragment router, so the presenter sees only
     * RegDomiciliarStep3Router.
     */
    @Provides
    @PerFragment
    fun router(navigator: RegDomiciliarNavigator): RegDomiciliarStep3Router = RegDomiciliarStep3FragmentRouter(navigator)
}
