/*
 * Builds the objects for the third registration step and injects its fragment. The builder takes a
 * required parent RegIndividualComponent and an optional module. initialize then wires providers
 * in dependency order: the navigator comes from the parent, the router from the navigator, the
 * interactor from the API and DAO factories, and the presenter from the router and interactor.
 * Router, interactor and presenter are each wrapped in DoubleCheck, so one component gives the
 * same presenter to every fragment it injects. Nothing is built until the first inject call asks
 * for the presenter.
 */
package br.com.welsario.fragments.regindividual.step3.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Fragment;
import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Fragment_MembersInjector;
import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Interactor;
import br.com.welsario.fragments.regindividual.step3.RegIndividualStep3Presenter;
import br.com.welsario.fragments.regindividual.step3.router.RegIndividualStep3Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegIndividualStep3Component implements RegIndividualStep3Component {
  private Provider<RegIndividualNavigator> provideAuthorizationNavigatorProvider;

  private Provider<RegIndividualStep3Router> routerProvider;

  private Provider<RegIndividualStep3Interactor> interactorProvider;

  private Provider<RegIndividualStep3Presenter> presenterProvider;

  private MembersInjector<RegIndividualStep3Fragment> regIndividualStep3FragmentMembersInjector;

  private DaggerRegIndividualStep3Component(Builder builder) {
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
            RegIndividualStep3Module_RouterFactory.create(
                builder.regIndividualStep3Module, provideAuthorizationNavigatorProvider));

    // The API and DAO factories are passed without DoubleCheck, but the interactor itself is
    // cached, so they are used only when it is first built.
    this.interactorProvider =
        DoubleCheck.provider(
            RegIndividualStep3Module_InteractorFactory.create(
                builder.regIndividualStep3Module,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));

    this.presenterProvider =
        DoubleCheck.provider(
            RegIndividualStep3Module_PresenterFactory.create(
                builder.regIndividualStep3Module, routerProvider, interactorProvider));

    // Captures the cached presenter provider, so every fragment injected through this component
    // gets the same presenter instance.
    this.regIndividualStep3FragmentMembersInjector =
        RegIndividualStep3Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegIndividualStep3Fragment regIndividualStep3Fragment) {
    regIndividualStep3FragmentMembersInjector.injectMembers(regIndividualStep3Fragment);
  }

  public static final class Builder {
    private RegIndividualStep3Module regIndividualStep3Module;

    private RegIndividualComponent regIndividualComponent;

    private Builder() {}

    /**
     * An unset module is replaced by a new default instance. A missing parent component fails at
     * once with IllegalStateException naming the parent type.
     */
    public RegIndividualStep3Component build() {
      if (regIndividualStep3Module == null) {
        this.regIndividualStep3Module = new RegIndividualStep3Module();
      }
      if (regIndividualComponent == null) {
        throw new IllegalStateException(RegIndividualComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegIndividualStep3Component(this);
    }

    public Builder regIndividualStep3Module(RegIndividualStep3Module regIndividualStep3Module) {
      this.regIndividualStep3Module = Preconditions.checkNotNull(regIndividualStep3Module);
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
