/*
 * Builds the objects for the fourth registration step and injects its fragment. The builder takes
 * a required parent RegIndividualComponent and an optional module. initialize then wires providers
 * in dependency order: the navigator comes from the parent, the router from the navigator, the
 * interactor from the API and DAO factories, and the presenter from the router and interactor.
 * Router, interactor and presenter are each wrapped in DoubleCheck, so one component gives the
 * same presenter to every fragment it injects. Nothing is built until the first inject call asks
 * for the presenter.
 */
package br.com.welsario.fragments.regindividual.step4.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step4.RegIndividualStep4Fragment;
import br.com.welsario.fragments.regindividual.step4.RegIndividualStep4Fragment_MembersInjector;
import br.com.welsario.fragments.regindividual.step4.RegIndividualStep4Interactor;
import br.com.welsario.fragments.regindividual.step4.RegIndividualStep4Presenter;
import br.com.welsario.fragments.regindividual.step4.router.RegIndividualStep4Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegIndividualStep4Component implements RegIndividualStep4Component {
  private Provider<RegIndividualNavigator> provideAuthorizationNavigatorProvider;

  private Provider<RegIndividualStep4Router> routerProvider;

  private Provider<RegIndividualStep4Interactor> interactorProvider;

  private Provider<RegIndividualStep4Presenter> presenterProvider;

  private MembersInjector<RegIndividualStep4Fragment> regIndividualStep4FragmentMembersInjector;

  private DaggerRegIndividualStep4Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks the parent component on every get and caches nothing itself. Only the router provider
    // below uses it, and that provider caches its result, so the parent is asked at most once
    // through this path.
    this.provideAuthorizationNavigatorProvider = new ProvideAuthorizationNavigatorProvider(builder.regIndividualComponent);

    // Keep these assignments in this order. Each create call captures the current field values, so
    // moving the presenter line above the router or interactor line would hand it null providers.
    this.routerProvider =
        DoubleCheck.provider(
            RegIndividualStep4Module_RouterFactory.create(
                builder.regIndividualStep4Module, provideAuthorizationNavigatorProvider));

    // The API and DAO factories are passed without DoubleCheck, but the interactor itself is
    // cached, so they are used only when it is first built.
    this.interactorProvider =
        DoubleCheck.provider(
            RegIndividualStep4Module_InteractorFactory.create(
                builder.regIndividualStep4Module,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));

    this.presenterProvider =
        DoubleCheck.provider(
            RegIndividualStep4Module_PresenterFactory.create(
                builder.regIndividualStep4Module, routerProvider, interactorProvider));

    // Captures the cached presenter provider, so every fragment injected through this component
    // gets the same presenter instance.
    this.regIndividualStep4FragmentMembersInjector =
        RegIndividualStep4Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegIndividualStep4Fragment regIndividualStep4Fragment) {
    regIndividualStep4FragmentMembersInjector.injectMembers(regIndividualStep4Fragment);
  }

  public static final class Builder {
    private RegIndividualStep4Module regIndividualStep4Module;

    private RegIndividualComponent regIndividualComponent;

    private Builder() {}

    /**
     * An unset module is replaced by a new default instance. A missing parent component fails at
     * once with IllegalStateException naming the parent type.
     */
    public RegIndividualStep4Component build() {
      if (regIndividualStep4Module == null) {
        this.regIndividualStep4Module = new RegIndividualStep4Module();
      }
      if (regIndividualComponent == null) {
        throw new IllegalStateException(RegIndividualComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegIndividualStep4Component(this);
    }

    public Builder regIndividualStep4Module(RegIndividualStep4Module regIndividualStep4Module) {
      this.regIndividualStep4Module = Preconditions.checkNotNull(regIndividualStep4Module);
      return this;
    }

    public Builder regIndividualComponent(RegIndividualComponent regIndividualComponent) {
      this.regIndividualComponent = Preconditions.checkNotNull(regIndividualComponent);
      return this;
    }
  }

  private static class ProvideAuthorizationNavigatorProvider implements Provider<RegIndividualNavigator> {
    private final RegIndividualComponent regIndividualComponent;

    ProvideAuthorizationNavigatorProvider(RegIndividualComponent regIndividualComponent) {
      this.regIndividualComponent = regIndividualComponent;
    }

    @Override
    public RegIndividualNavigator get() {
      return Preconditions.checkNotNull(
          regIndividualComponent.provideAuthorizationNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
