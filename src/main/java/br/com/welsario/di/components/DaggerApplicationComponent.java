/*
 * Dagger component for the application scope: its builder requires an ApplicationDIModule, and the
 * component exposes the Context that module provides. The context provider is wrapped in
 * DoubleCheck, so provideContext runs at most once and every later call to context() returns the
 * same Context. The builder's apiModule setter only null-checks its argument and does not keep it,
 * so no binding in this component comes from ApiModule.
 */
package br.com.welsario.di.components;

import android.content.Context;

import br.com.welsario.di.modules.ApiModule;
import br.com.welsario.di.modules.ApplicationDIModule;
import br.com.welsario.di.modules.ApplicationDIModule_ProvideContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideContextProvider =
        DoubleCheck.provider(ApplicationDIModule_ProvideContextFactory.create(builder.applicationDIModule));
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public void inject(ComponentHolder componentHolder) {
    // ComponentHolder has no injected members in this component, so inject leaves the holder
    // unchanged.
    MembersInjectors.<ComponentHolder>noOp().injectMembers(componentHolder);
  }

  public static final class Builder {
    private ApplicationDIModule applicationDIModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // build fails fast when applicationDIModule was never set, since the context binding cannot
      // be created without it.
      if (applicationDIModule == null) {
        throw new IllegalStateException(ApplicationDIModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder applicationDIModule(ApplicationDIModule applicationDIModule) {
      this.applicationDIModule = Preconditions.checkNotNull(applicationDIModule);
      return this;
    }
  }
}
