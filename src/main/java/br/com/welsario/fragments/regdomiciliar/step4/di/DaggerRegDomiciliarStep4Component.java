/*
 * Wires the step-four fragment's presenter from a parent registration component and an optional
 * step-four module. Builder collects both, and build() supplies a default module but insists on
 * the parent. initialize then links providers in dependency order: navigator from the parent,
 * router from the navigator, interactor from the API and DAO factories, and presenter from router
 * and interactor. Router, interactor and presenter are each wrapped in DoubleCheck, so every
 * inject call on one component hands out the same presenter instance.
 */
package br.com.welsario.fragments.regdomiciliar.step4.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regdomiciliar.container.di.RegDomiciliarComponent;
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;
import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Fragment;
import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Fragment_MembersInjector;
import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Interactor;
import br.com.welsario.fragments.regdomiciliar.step4.RegDomiciliarStep4Presenter;
import br.com.welsario.fragments.regdomiciliar.step4.router.RegDomiciliarStep4Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegDomiciliarStep4Component implements RegDomiciliarStep4Component {
  private Provider<RegDomiciliarNavigator> provideAuthorizationNavigatorProvider;

  private Provider<RegDomiciliarStep4Router> routerProvider;

  private Provider<RegDomiciliarStep4Interactor> interactorProvider;

  private Provider<RegDomiciliarStep4Presenter> presenterProvider;

  private MembersInjector<RegDomiciliarStep4Fragment> regDomiciliarStep4FragmentMembersInjector;

  private DaggerRegDomiciliarStep4Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideAuthorizationNavigatorProvider =
        new ProvideAuthorizationNavigatorProvider(builder.regDomiciliarComponent);
    // DoubleCheck memoizes, so the router, and the navigator it asks for, are made once on the
    // first get and reused afterwards.
    this.routerProvider =
        DoubleCheck.provider(
            RegDomiciliarStep4Module_RouterFactory.create(
                builder.regDomiciliarStep4Module, provideAuthorizationNavigatorProvider));
    this.interactorProvider =
        DoubleCheck.provider(
            RegDomiciliarStep4Module_InteractorFactory.create(
                builder.regDomiciliarStep4Module,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));
    this.presenterProvider =
        DoubleCheck.provider(
            RegDomiciliarStep4Module_PresenterFactory.create(
                builder.regDomiciliarStep4Module, routerProvider, interactorProvider));
    this.regDomiciliarStep4FragmentMembersInjector =
        RegDomiciliarStep4Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegDomiciliarStep4Fragment target) {
    regDomiciliarStep4FragmentMembersInjector.injectMembers(target);
  }

  /**
   * Adapter that asks the parent component for its navigator on each get and keeps no cache of its
   * own. Only the cached router provider uses it, so it runs once per component.
   */
  private static class ProvideAuthorizationNavigatorProvider
      implements Provider<RegDomiciliarNavigator> {
    private final RegDomiciliarComponent regDomiciliarComponent;

    ProvideAuthorizationNavigatorProvider(RegDomiciliarComponent regDomiciliarComponent) {
      this.regDomiciliarComponent = regDomiciliarComponent;
    }

    @Override
    public RegDomiciliarNavigator get() {
      // A null from the parent becomes a NullPointerException with this message rather than
      // reaching the router.
      return Preconditions.checkNotNull(
          regDomiciliarComponent.provideAuthorizationNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RegDomiciliarStep4Module regDomiciliarStep4Module;

    private RegDomiciliarComponent regDomiciliarComponent;

    private Builder() {}

    public RegDomiciliarStep4Component build() {
      // The module is optional, and without one a fresh default module is used. The parent
      // component has no default, and its absence stops build with an IllegalStateException.
      if (regDomiciliarStep4Module == null) {
        this.regDomiciliarStep4Module = new RegDomiciliarStep4Module();
      }
      if (regDomiciliarComponent == null) {
        throw new IllegalStateException(
            RegDomiciliarComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegDomiciliarStep4Component(this);
    }

    public Builder regDomiciliarStep4Module(RegDomiciliarStep4Module regDomiciliarStep4Module) {
      this.regDomiciliarStep4Module =
          Preconditions.checkNotNull(regDomiciliarStep4Module);
      return this;
    }

    public Builder regDomiciliarComponent(RegDomiciliarComponent regDomiciliarComponent) {
      this.regDomiciliarComponent = Preconditions.checkNotNull(regDomiciliarComponent);
      return this;
    }
  }
}
