/*
 * Wires the step-three graph for a fragment. The Builder needs the parent RegDomiciliarComponent
 * and substitutes a new step module if none is given. initialize links the navigator to the
 * router, then the router and interactor to the presenter, then the presenter to the members
 * injector that inject uses. The three DoubleCheck providers cache per component, so every
 * fragment injected by one component receives the same presenter instance.
 */
package br.com.welsario.fragments.regdomiciliar.step3.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regdomiciliar.container.di.RegDomiciliarComponent;
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;
import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Fragment;
import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Fragment_MembersInjector;
import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Interactor;
import br.com.welsario.fragments.regdomiciliar.step3.RegDomiciliarStep3Presenter;
import br.com.welsario.fragments.regdomiciliar.step3.router.RegDomiciliarStep3Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegDomiciliarStep3Component implements RegDomiciliarStep3Component {
  private Provider<RegDomiciliarStep3Router> routerProvider;

  private Provider<RegDomiciliarStep3Interactor> interactorProvider;

  private Provider<RegDomiciliarStep3Presenter> presenterProvider;

  private MembersInjector<RegDomiciliarStep3Fragment> regDomiciliarStep3FragmentMembersInjector;

  private Provider<RegDomiciliarNavigator> provideAuthorizationNavigatorProvider;

  private DaggerRegDomiciliarStep3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: create stores the field values it receives. Moving a step above
   * the fields it reads would capture null and cause a NullPointerException at the first get.
   */
  private void initialize(final Builder builder) {

    this.provideAuthorizationNavigatorProvider =
        new ProvideAuthorizationNavigatorProvider(builder.regDomiciliarComponent);

    // Caching the router means the parent's navigator is requested only when the router is first
    // successfully built.
    this.routerProvider =
        DoubleCheck.provider(
            RegDomiciliarStep3Module_RouterFactory.create(
                builder.regDomiciliarStep3Module, provideAuthorizationNavigatorProvider));

    // API and DAO providers are passed unmemoized, but the interactor wrapping them is cached, so
    // they are consulted only once per successful build.
    this.interactorProvider =
        DoubleCheck.provider(
            RegDomiciliarStep3Module_InteractorFactory.create(
                builder.regDomiciliarStep3Module,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));

    this.presenterProvider =
        DoubleCheck.provider(
            RegDomiciliarStep3Module_PresenterFactory.create(
                builder.regDomiciliarStep3Module, routerProvider, interactorProvider));

    this.regDomiciliarStep3FragmentMembersInjector =
        RegDomiciliarStep3Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegDomiciliarStep3Fragment regDomiciliarStep3Fragment) {
    regDomiciliarStep3FragmentMembersInjector.injectMembers(regDomiciliarStep3Fragment);
  }

  public static final class Builder {
    private RegDomiciliarStep3Module regDomiciliarStep3Module;

    private RegDomiciliarComponent regDomiciliarComponent;

    private Builder() {}

    /**
     * Only a missing parent component aborts the build, with an IllegalStateException naming its
     * type. An unset step module is quietly replaced by a default instance.
     */
    public RegDomiciliarStep3Component build() {
      if (regDomiciliarStep3Module == null) {
        this.regDomiciliarStep3Module = new RegDomiciliarStep3Module();
      }
      if (regDomiciliarComponent == null) {
        throw new IllegalStateException(
            RegDomiciliarComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegDomiciliarStep3Component(this);
    }

    /**
     * The setters reject null with NullPointerException, allow chaining, and let a later call
     * overwrite an earlier one.
     */
    public Builder regDomiciliarStep3Module(RegDomiciliarStep3Module regDomiciliarStep3Module) {
      this.regDomiciliarStep3Module =
          Preconditions.checkNotNull(regDomiciliarStep3Module);
      return this;
    }

    public Builder regDomiciliarComponent(RegDomiciliarComponent regDomiciliarComponent) {
      this.regDomiciliarComponent = Preconditions.checkNotNull(regDomiciliarComponent);
      return this;
    }
  }

  private static class ProvideAuthorizationNavigatorProvider
      implements Provider<RegDomiciliarNavigator> {
    private final RegDomiciliarComponent regDomiciliarComponent;

    ProvideAuthorizationNavigatorProvider(RegDomiciliarComponent regDomiciliarComponent) {
      this.regDomiciliarComponent = regDomiciliarComponent;
    }

    @Override
    public RegDomiciliarNavigator get() {
      // Bridges the parent component's navigator method to the Provider interface and throws
      // NullPointerException if the parent returns null. Caching comes only from the router
      // provider above.
      return Preconditions.checkNotNull(
          regDomiciliarComponent.provideAuthorizationNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
