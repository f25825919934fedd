package br.com.welsario.di

/**
 * Interface representing a contract for clients that contains a component for dependency injection.
 */
interface HasComponent<out C> {
  /**
   * Returns the component this client holds, typed as C.
   */
  fun getComponent(): C
}
