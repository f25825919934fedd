/*
 * Supplies ACSApiComm by calling ApiModule.apiComm on every get, with no caching at this level,
 * and throws NullPointerException when the module returns null.
 */
package br.com.welsario.di.modules;

import br.com.welsario.rest.ACSApiComm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ApiCommFactory implements Factory<ACSApiComm> {
  private final ApiModule module;

  public ApiModule_ApiCommFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ACSApiComm get() {
    return Preconditions.checkNotNull(
        module.apiComm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ACSApiComm> create(ApiModule module) {
    return new ApiModule_ApiCommFactory(module);
  }
}
