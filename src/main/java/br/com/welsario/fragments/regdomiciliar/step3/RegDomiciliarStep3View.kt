/*
 * Contract the step 3 screen fulfils for its presenter.
 */
package br.com.welsario.fragments.regdomiciliar.step3

interface RegDomiciliarStep3View {
    fun refreshView()

    fun updateObject()

    fun validateFields(): Boolean
}
