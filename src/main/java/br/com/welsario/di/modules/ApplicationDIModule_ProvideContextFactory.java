/*
 * Hands Dagger the Context that ApplicationDIModule provides, asking the module anew on each
 * get().
 */
package br.com.welsario.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationDIModule_ProvideContextFactory implements Factory<Context> {
  private final ApplicationDIModule module;

  public ApplicationDIModule_ProvideContextFactory(ApplicationDIModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from provideContext() throws NullPointerException with this message rather than
    // reaching an injection site.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationDIModule module) {
    return new ApplicationDIModule_ProvideContextFactory(module);
  }
}
