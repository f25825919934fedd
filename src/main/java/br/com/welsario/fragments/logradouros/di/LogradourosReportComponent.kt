/*
 * Per-fragment Dagger component for the street report; MainComponent must expose the ACSApiComm
 * and DaoFactory that the module consumes.
 */
package br.com.welsario.fragments.logradouros.di

import br.com.welsario.di.PerFragment
import br.com.welsario.di.components.MainComponent
import br.com.welsario.fragments.logradouros.LogradourosReportFragment

import dagger.Component

@PerFragment
@Component(dependencies = [MainComponent::class],
    modules = [LogradourosReportModule::class])
interface LogradourosReportComponent {

    fun inject(target : LogradourosReportFragment)

}
