/*
 * Empty view contract that the presenter binds to; it declares no methods.
 */
package br.com.welsario.fragments.regindividual.container

interface RegIndividualView {




}
