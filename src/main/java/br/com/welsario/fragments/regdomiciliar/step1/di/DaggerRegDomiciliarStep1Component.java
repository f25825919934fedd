/*
 * Wires the step-1 router, interactor and presenter and injects the presenter into a
 * RegDomiciliarStep1Fragment. It depends on an already-built RegDomiciliarComponent: the navigator
 * is pulled from that parent through ProvideAuthorizationNavigatorProvider, so step 1 routes
 * through the container's cached navigator. The router, interactor and presenter are cached per
 * step-1 component with DoubleCheck. The container component must be built before this Builder's
 * build, and inject is called afterwards.
 */
package br.com.welsario.fragments.regdomiciliar.step1.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regdomiciliar.container.di.RegDomiciliarComponent;
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Fragment;
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Fragment_MembersInjector;
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Interactor;
import br.com.welsario.fragments.regdomiciliar.step1.RegDomiciliarStep1Presenter;
import br.com.welsario.fragments.regdomiciliar.step1.router.RegDomiciliarStep1Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegDomiciliarStep1Component implements RegDomiciliarStep1Component {
  /**
   * Not cached here; each get delegates to the parent, which returns its own cached navigator.
   */
  private Provider<RegDomiciliarNavigator> provideAuthorizationNavigatorProvider;

  private Provider<RegDomiciliarStep1Router> routerProvider;

  private Provider<RegDomiciliarStep1Interactor> interactorProvider;

  private Provider<RegDomiciliarStep1Presenter> presenterProvider;

  private MembersInjector<RegDomiciliarStep1Fragment> regDomiciliarStep1FragmentMembersInjector;

  private DaggerRegDomiciliarStep1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The navigator comes from the parent container component
    this.provideAuthorizationNavigatorProvider =
        new ProvideAuthorizationNavigatorProvider(builder.regDomiciliarComponent);
    // DoubleCheck makes the router a single instance per step-1 component, built from the parent's
    // navigator the first time it is needed.
    this.routerProvider =
        DoubleCheck.provider(
            RegDomiciliarStep1Module_RouterFactory.create(
                builder.regDomiciliarStep1Module, provideAuthorizationNavigatorProvider));

    // The interactor uses the same API and DAO factory classes as the container, through separate
    // factory objects created here; it is built once and then cached.
    this.interactorProvider =
        DoubleCheck.provider(
            RegDomiciliarStep1Module_InteractorFactory.create(
                builder.regDomiciliarStep1Module,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));

    // Must follow the router and interactor assignments, since the presenter factory captures
    // those provider fields as they are now.
    this.presenterProvider =
        DoubleCheck.provider(
            RegDomiciliarStep1Module_PresenterFactory.create(
                builder.regDomiciliarStep1Module, routerProvider, interactorProvider));

    this.regDomiciliarStep1FragmentMembersInjector =
        RegDomiciliarStep1Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegDomiciliarStep1Fragment fragment) {
    // Builds the presenter chain on the first call, which also reaches into the parent component
    // for the navigator.
    regDomiciliarStep1FragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Public so callers can create it directly; the module is optional, but the parent container
   * component must be supplied.
   */
  public static final class Builder {
    private RegDomiciliarStep1Module regDomiciliarStep1Module;

    private RegDomiciliarComponent regDomiciliarComponent;

    private Builder() {}

    public RegDomiciliarStep1Component build() {
      // A missing module is replaced with a default one, whereas a missing parent makes build
      // throw IllegalStateException naming RegDomiciliarComponent.
      if (regDomiciliarStep1Module == null) {
        this.regDomiciliarStep1Module = new RegDomiciliarStep1Module();
      }
      if (regDomiciliarComponent == null) {
        throw new IllegalStateException(
            RegDomiciliarComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegDomiciliarStep1Component(this);
    }

    public Builder regDomiciliarStep1Module(
        RegDomiciliarStep1Module regDomiciliarStep1Module) {
      this.regDomiciliarStep1Module = Preconditions.checkNotNull(regDomiciliarStep1Module);
      return this;
    }

    public Builder regDomiciliarComponent(RegDomiciliarComponent regDomiciliarComponent) {
      // Null is refused here with NullPointerException, so build's check only catches a setter
      // that was never called.
      this.regDomiciliarComponent = Preconditions.checkNotNull(regDomiciliarComponent);
      return this;
    }
  }

  /**
   * Adapts the parent's provideAuthorizationNavigator method to the Provider interface that the
   * router factory expects.
   */
  private static class ProvideAuthorizationNavigatorProvider
      implements Provider<RegDomiciliarNavigator> {
    private final RegDomiciliarComponent regDomiciliarComponent;

    ProvideAuthorizationNavigatorProvider(RegDomiciliarComponent regDomiciliarComponent) {
      this.regDomiciliarComponent = regDomiciliarComponent;
    }

    @Override
    public RegDomiciliarNavigator get() {
      // A null navigator from the parent fails here with NullPointerException rather than being
      // passed into the router.
      return Preconditions.checkNotNull(
          regDomiciliarComponent.provideAuthorizationNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
