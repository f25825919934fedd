/*
 * Builds the object graph for the second registration step and injects its fragment. The Builder
 * takes a parent RegIndividualComponent, which is required, and an optional
 * RegIndividualStep2Module. build() then runs initialize, which wires the navigator, router,
 * interactor and presenter providers in dependency order. Router, interactor and presenter are
 * each wrapped so that one component instance hands out a single instance of each, while the
 * navigator is read from the parent on request. inject passes the fragment to the members
 * injector, which sets its presenter.
 */
package br.com.welsario.fragments.regindividual.step2.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Fragment;
import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Fragment_MembersInjector;
import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Interactor;
import br.com.welsario.fragments.regindividual.step2.RegIndividualStep2Presenter;
import br.com.welsario.fragments.regindividual.step2.router.RegIndividualStep2Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegIndividualStep2Component implements RegIndividualStep2Component {
  private Provider<RegIndividualNavigator> provideAuthorizationNavigatorProvider;

  private Provider<RegIndividualStep2Router> routerProvider;

  private Provider<RegIndividualStep2Interactor> interactorProvider;

  private Provider<RegIndividualStep2Presenter> presenterProvider;

  private MembersInjector<RegIndividualStep2Fragment> regIndividualStep2FragmentMembersInjector;

  private DaggerRegIndividualStep2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Adapts the parent component to a Provider so the router factory can depend on it. Because
    // the router is cached, the parent is queried only when the router is first built.
    this.provideAuthorizationNavigatorProvider = new RegIndividualNavigatorProvider(builder.regIndividualComponent);

    // DoubleCheck keeps the first router it builds, so later requests from this component reuse
    // it.
    this.routerProvider = DoubleCheck.provider(RegIndividualStep2Module_RouterFactory.create(builder.regIndividualStep2Module, provideAuthorizationNavigatorProvider));

    // ACSApiComm and DaoFactory come from their own factories rather than from the parent
    // component. The interactor is cached after its first creation.
    this.interactorProvider = DoubleCheck.provider(RegIndividualStep2Module_InteractorFactory.create(builder.regIndividualStep2Module, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // Must run after routerProvider and interactorProvider are assigned, because the presenter
    // factory captures those references. In another order it would receive null providers.
    this.presenterProvider = DoubleCheck.provider(RegIndividualStep2Module_PresenterFactory.create(builder.regIndividualStep2Module, routerProvider, interactorProvider));

    // Created last because it captures presenterProvider. The first fetch by the injector builds
    // the presenter, and with it the router and interactor.
    this.regIndividualStep2FragmentMembersInjector = RegIndividualStep2Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegIndividualStep2Fragment fragment) {
    regIndividualStep2FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RegIndividualStep2Module regIndividualStep2Module;

    private RegIndividualComponent regIndividualComponent;

    private Builder() {
    }

    public RegIndividualStep2Component build() {
      // A missing module is replaced with a default-constructed one, so supplying a module is
      // optional.
      if (regIndividualStep2Module == null) {
        this.regIndividualStep2Module = new RegIndividualStep2Module();
      }
      // The parent has no default and is the only source of the navigator. Building without it
      // fails here with an IllegalStateException naming the parent type.
      if (regIndividualComponent == null) {
        throw new IllegalStateException(RegIndividualComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegIndividualStep2Component(this);
    }

    public Builder regIndividualStep2Module(RegIndividualStep2Module regIndividualStep2Module) {
      // Null is rejected when it is set, with a NullPointerException, rather than later in build.
      this.regIndividualStep2Module = Preconditions.checkNotNull(regIndividualStep2Module);
      return this;
    }

    public Builder regIndividualComponent(RegIndividualComponent regIndividualComponent) {
      this.regIndividualComponent = Preconditions.checkNotNull(regIndividualComponent);
      return this;
    }
  }

  private static class RegIndividualNavigatorProvider implements Provider<RegIndividualNavigator> {
    private final RegIndividualComponent regIndividualComponent;

    RegIndividualNavigatorProvider(RegIndividualComponent regIndividualComponent) {
      this.regIndividualComponent = regIndividualComponent;
    }

    @Override
    public RegIndividualNavigator get() {
      // Queries the parent on each get. A null navigator becomes a NullPointerException instead of
      // reaching the router.
      return Preconditions.checkNotNull(regIndividualComponent.provideAuthorizationNavigator(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
