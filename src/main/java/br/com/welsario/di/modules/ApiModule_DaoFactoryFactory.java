/*
 * Supplies DaoFactory by calling ApiModule.daoFactory on every get, with no caching at this level,
 * and throws NullPointerException when the module returns null.
 */
package br.com.welsario.di.modules;

import br.com.welsario.database.DaoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_DaoFactoryFactory implements Factory<DaoFactory> {
  private final ApiModule module;

  public ApiModule_DaoFactoryFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public DaoFactory get() {
    return Preconditions.checkNotNull(
        module.daoFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoFactory> create(ApiModule module) {
    return new ApiModule_DaoFactoryFactory(module);
  }
}
