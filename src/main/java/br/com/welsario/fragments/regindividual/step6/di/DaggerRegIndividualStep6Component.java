/*
 * Wires the step-six registration fragment. The navigator comes from a parent
 * RegIndividualComponent. A router is built from the navigator, an interactor from an API client
 * and a DAO factory, and a presenter from the router and interactor. The presenter is then set on
 * the fragment. The builder must be given the parent component before build, while the module
 * defaults to a new instance. All wiring runs once in initialize, and inject only delegates to the
 * members injector.
 */
package br.com.welsario.fragments.regindividual.step6.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Fragment;
import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Fragment_MembersInjector;
import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Interactor;
import br.com.welsario.fragments.regindividual.step6.RegIndividualStep6Presenter;
import br.com.welsario.fragments.regindividual.step6.router.RegIndividualStep6Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegIndividualStep6Component implements RegIndividualStep6Component {
  /**
   * Turns the parent component's navigator accessor into a Provider, so the router factory can
   * depend on it like any other binding.
   */
  private Provider<RegIndividualNavigator> provideAuthorizationNavigatorProvider;

  private Provider<RegIndividualStep6Router> routerProvider;

  private Provider<RegIndividualStep6Interactor> interactorProvider;

  private Provider<RegIndividualStep6Presenter> presenterProvider;

  private MembersInjector<RegIndividualStep6Fragment>
      regIndividualStep6FragmentMembersInjector;

  private DaggerRegIndividualStep6Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created before any factory that is handed it, because the factories capture
   * the references at creation time; swapping these steps would pass null providers along. Router,
   * interactor and presenter are wrapped in DoubleCheck, so each is built at most once per
   * component instance and then reused.
   */
  private void initialize(final Builder builder) {

    this.provideAuthorizationNavigatorProvider =
        new ProvideAuthorizationNavigatorProvider(builder.regIndividualComponent);

    this.routerProvider =
        DoubleCheck.provider(
            RegIndividualStep6Module_RouterFactory.create(
                builder.regIndividualStep6Module, provideAuthorizationNavigatorProvider));

    this.interactorProvider =
        DoubleCheck.provider(
            RegIndividualStep6Module_InteractorFactory.create(
                builder.regIndividualStep6Module, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    this.presenterProvider =
        DoubleCheck.provider(
            RegIndividualStep6Module_PresenterFactory.create(
                builder.regIndividualStep6Module, routerProvider, interactorProvider));

    this.regIndividualStep6FragmentMembersInjector =
        RegIndividualStep6Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegIndividualStep6Fragment fragment) {
    regIndividualStep6FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RegIndividualStep6Module regIndividualStep6Module;

    private RegIndividualComponent regIndividualComponent;

    private Builder() {}

    public RegIndividualStep6Component build() {
      // A missing module is quietly replaced with a default one, but a missing parent component is
      // an error, because the navigator can only come from it.
      if (regIndividualStep6Module == null) {
        this.regIndividualStep6Module = new RegIndividualStep6Module();
      }
      if (regIndividualComponent == null) {
        throw new IllegalStateException(
            RegIndividualComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegIndividualStep6Component(this);
    }

    /**
     * A null argument throws through checkNotNull instead of leaving the field for the default in
     * build.
     */
    public Builder regIndividualStep6Module(RegIndividualStep6Module regIndividualStep6Module) {
      this.regIndividualStep6Module = Preconditions.checkNotNull(regIndividualStep6Module);
      return this;
    }

    public Builder regIndividualComponent(RegIndividualComponent regIndividualComponent) {
      this.regIndividualComponent = Preconditions.checkNotNull(regIndividualComponent);
      return this;
    }
  }

  private static class ProvideAuthorizationNavigatorProvider
      implements Provider<RegIndividualNavigator> {
    private final RegIndividualComponent regIndividualComponent;

    ProvideAuthorizationNavigatorProvider(RegIndividualComponent regIndividualComponent) {
      this.regIndividualComponent = regIndividualComponent;
    }

    @Override
    public RegIndividualNavigator get() {
      // The parent is asked on every get, not once. A null navigator fails here with a
      // NullPointerException rather than later inside the router.
      return Preconditions.checkNotNull(
          regIndividualComponent.provideAuthorizationNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
