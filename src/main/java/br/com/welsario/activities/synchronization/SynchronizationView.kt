/*
 * Contract for a synchronization screen that callers drive: show or hide progress, report success
 * or an error, refill the fields from an Acs and a server URL, and show a status for each of four
 * record categories, where the date may be null.
 */
package br.com.welsario.activities.synchronization

import br.com.welsario.model.Acs

import java.util.Date

interface SynchronizationView {
    fun configureActionBar()

    fun checkTokenValidation(acs: Acs)

    fun showSuccessMessage()

    fun refreshInputFields(acs: Acs, serverUrl: String)

    fun refreshStatusIndividualRegistration(date: Date?)

    fun refreshStatusHomeVisit(date: Date?)

    fun refreshStatusHealthAgent(date: Date?)

    fun refreshStatusHomeRegistration(date: Date?)

    fun hideProgressView()

    fun showProgressView()

    fun showError(error: String)
}
