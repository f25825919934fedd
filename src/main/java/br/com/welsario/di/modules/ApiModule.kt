/*
 * Supplies ACSApiComm and DaoFactory to the application graph. Each is taken from its
 * getInstance() and kept as a single instance per component.
 */
package br.com.welsario.di.modules

import br.com.welsario.database.DaoFactory
import br.com.welsario.rest.ACSApiComm

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provide dependencies, ACSApiComm and DaoFactory
 */
@Module
class ApiModule() {

  @Provides @Singleton
  fun apiComm(): ACSApiComm {
    return ACSApiComm.getInstance()
  }

  @Provides @Singleton
  fun daoFactory(): DaoFactory {
    return DaoFactory.getInstance()
  }

}
