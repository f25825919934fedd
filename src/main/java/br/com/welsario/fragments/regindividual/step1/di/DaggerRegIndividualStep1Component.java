/*
 * Builds the object graph for the first registration step and injects its fragment. The Builder
 * takes a parent RegIndividualComponent, which is required, and an optional
 * RegIndividualStep1Module. build() then runs initialize, which wires the navigator, router,
 * interactor and presenter providers in dependency order. Router, interactor and presenter are
 * each wrapped so that one component instance hands out a single instance of each, while the
 * navigator is read from the parent on request. inject passes the fragment to the members
 * injector, which sets its presenter.
 */
package br.com.welsario.fragments.regindividual.step1.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Fragment;
import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Fragment_MembersInjector;
import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Interactor;
import br.com.welsario.fragments.regindividual.step1.RegIndividualStep1Presenter;
import br.com.welsario.fragments.regindividual.step1.router.RegIndividualStep1Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegIndividualStep1Component implements RegIndividualStep1Component {
  private Provider<RegIndividualNavigator> provideAuthorizationNavigatorProvider;

  private Provider<RegIndividualStep1Router> routerProvider;

  private Provider<RegIndividualStep1Interactor> interactorProvider;

  private Provider<RegIndividualStep1Presenter> presenterProvider;

  private MembersInjector<RegIndividualStep1Fragment> regIndividualStep1FragmentMembersInjector;

  private DaggerRegIndividualStep1Component(Builder builder) {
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
    this.routerProvider = DoubleCheck.provider(RegIndividualStep1Module_RouterFactory.create(builder.regIndividualStep1Module, provideAuthorizationNavigatorProvider));

    // ACSApiComm and DaoFactory come from their own factories rather than from the parent
    // component. The interactor is cached after its first creation.
    this.interactorProvider = DoubleCheck.provider(RegIndividualStep1Module_InteractorFactory.create(builder.regIndividualStep1Module, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // Must run after routerProvider and interactorProvider are assigned, because the presenter
    // factory captures those references. In another order it would receive null providers.
    this.presenterProvider = DoubleCheck.provider(RegIndividualStep1Module_PresenterFactory.create(builder.regIndividualStep1Module, routerProvider, interactorProvider));

    // Created last because it captures presenterProvider. The first fetch by the injector builds
    // the presenter, and with it the router and interactor.
    this.regIndividualStep1FragmentMembersInjector = RegIndividualStep1Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegIndividualStep1Fragment fragment) {
    regIndividualStep1FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RegIndividualStep1Module regIndividualStep1Module;

    private RegIndividualComponent regIndividualComponent;

    private Builder() {
    }

    public RegIndividualStep1Component build() {
      // A missing module is replaced with a default-constructed one, so supplying a module is
      // optional.
      if (regIndividualStep1Module == null) {
        this.regIndividualStep1Module = new RegIndividualStep1Module();
      }
      // The parent has no default and is the only source of the navigator. Building without it
      // fails here with an IllegalStateException naming the parent type.
      if (regIndividualComponent == null) {
        throw new IllegalStateException(RegIndividualComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegIndividualStep1Component(this);
    }

    public Builder regIndividualStep1Module(RegIndividualStep1Module regIndividualStep1Module) {
      // Null is rejected when it is set, with a NullPointerException, rather than later in build.
      this.regIndividualStep1Module = Preconditions.checkNotNull(regIndividualStep1Module);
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
