/*
 * Navigation actions the CNS-update presenter can request: going back, or closing with a register.
 */
package br.com.welsario.activities.updatecns.router

import br.com.welsario.model.IndividualRegister

interface UpdateCNSRouter {
    fun goBack()
    fun close(it: IndividualRegister)
}
