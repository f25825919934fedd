/*
 * Wires the step-five registration fragment. The navigator comes from a parent
 * RegIndividualComponent. A router is built from the navigator, an interactor from an API client
 * and a DAO factory, and a presenter from the router and interactor. The presenter is then set on
 * the fragment. The builder must be given the parent component before build, while the module
 * defaults to a new instance. All wiring runs once in initialize, and inject only delegates to the
 * members injector.
 */
package br.com.welsario.fragments.regindividual.step5.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Fragment;
import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Fragment_MembersInjector;
import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Interactor;
import br.com.welsario.fragments.regindividual.step5.RegIndividualStep5Presenter;
import br.com.welsario.fragments.regindividual.step5.router.RegIndividualStep5Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegIndividualStep5Component implements RegIndividualStep5Component {
  /**
   * Turns the parent component's navigator accessor into a Provider, so the router factory can
   * depend on it like any other binding.
   */
  private Provider<RegIndividualNavigator> provideAuthorizationNavigatorProvider;

  private Provider<RegIndividualStep5Router> routerProvider;

  private Provider<RegIndividualStep5Interactor> interactorProvider;

  private Provider<RegIndividualStep5Presenter> presenterProvider;

  private MembersInjector<RegIndividualStep5Fragment>
      regIndividualStep5FragmentMembersInjector;

  private DaggerRegIndividualStep5Component(Builder builder) {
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
            RegIndividualStep5Module_RouterFactory.create(
                builder.regIndividualStep5Module, provideAuthorizationNavigatorProvider));

    this.interactorProvider =
        DoubleCheck.provider(
            RegIndividualStep5Module_InteractorFactory.create(
                builder.regIndividualStep5Module, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    this.presenterProvider =
        DoubleCheck.provider(
            RegIndividualStep5Module_PresenterFactory.create(
                builder.regIndividualStep5Module, routerProvider, interactorProvider));

    this.regIndividualStep5FragmentMembersInjector =
        RegIndividualStep5Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegIndividualStep5Fragment fragment) {
    regIndividualStep5FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RegIndividualStep5Module regIndividualStep5Module;

    private RegIndividualComponent regIndividualComponent;

    private Builder() {}

    public RegIndividualStep5Component build() {
      // A missing module is quietly replaced with a default one, but a missing parent component is
      // an error, because the navigator can only come from it.
      if (regIndividualStep5Module == null) {
        this.regIndividualStep5Module = new RegIndividualStep5Module();
      }
      if (regIndividualComponent == null) {
        throw new IllegalStateException(
            RegIndividualComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegIndividualStep5Component(this);
    }

    /**
     * A null argument throws through checkNotNull instead of leaving the field for the default in
     * build.
     */
    public Builder regIndividualStep5Module(RegIndividualStep5Module regIndividualStep5Module) {
      this.regIndividualStep5Module = Preconditions.checkNotNull(regIndividualStep5Module);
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
