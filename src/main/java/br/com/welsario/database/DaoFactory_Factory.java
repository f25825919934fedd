/*
 * Gives Dagger a new DaoFactory on each get(), through one shared stateless factory instance.
 */
package br.com.welsario.database;

import dagger.internal.Factory;

public final class DaoFactory_Factory implements Factory<DaoFactory> {
  private static final DaoFactory_Factory INSTANCE = new DaoFactory_Factory();

  @Override
  public DaoFactory get() {
    return new DaoFactory();
  }

  public static Factory<DaoFactory> create() {
    return INSTANCE;
  }
}
