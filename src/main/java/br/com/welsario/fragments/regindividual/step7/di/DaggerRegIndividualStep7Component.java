/*
 * Builds the object graph for the step-seven fragment. A navigator taken from the parent
 * registration component feeds a router; a REST client and a DAO factory feed an interactor;
 * router and interactor together feed the presenter, which inject writes into the fragment. The
 * Builder must be given the parent component before build, while the step module is optional and
 * defaults to a new instance. Router, interactor and presenter are each wrapped in DoubleCheck, so
 * one component instance hands the same presenter to every fragment it injects.
 */
package br.com.welsario.fragments.regindividual.step7.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regindividual.container.di.RegIndividualComponent;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.step7.RegIndividualStep7Fragment;
import br.com.welsario.fragments.regindividual.step7.RegIndividualStep7Fragment_MembersInjector;
import br.com.welsario.fragments.regindividual.step7.RegIndividualStep7Interactor;
import br.com.welsario.fragments.regindividual.step7.RegIndividualStep7Presenter;
import br.com.welsario.fragments.regindividual.step7.router.RegIndividualStep7Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegIndividualStep7Component implements RegIndividualStep7Component {
  private Provider<RegIndividualNavigator> provideAuthorizationNavigatorProvider;

  private Provider<RegIndividualStep7Router> routerProvider;

  private Provider<RegIndividualStep7Interactor> interactorProvider;

  private Provider<RegIndividualStep7Presenter> presenterProvider;

  private MembersInjector<RegIndividualStep7Fragment> regIndividualStep7FragmentMembersInjector;

  private DaggerRegIndividualStep7Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each provider is built from the fields assigned above it. Moving a
   * line up would pass a still-null field into a factory. No router, interactor or presenter is
   * created at this point; they come into being on the first inject.
   */
  private void initialize(final Builder builder) {
    // The navigator itself is not cached, so each get asks the parent again. The router that
    // consumes it is cached, so the parent is asked only once per component.
    this.provideAuthorizationNavigatorProvider =
        new ProvideAuthorizationNavigatorProvider(builder.regIndividualComponent);

    this.routerProvider =
        DoubleCheck.provider(
            RegIndividualStep7Module_RouterFactory.create(
                builder.regIndividualStep7Module, provideAuthorizationNavigatorProvider));

    // The REST and DAO factories are called only when the cached interactor is first built, so
    // once per component.
    this.interactorProvider =
        DoubleCheck.provider(
            RegIndividualStep7Module_InteractorFactory.create(
                builder.regIndividualStep7Module, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    this.presenterProvider =
        DoubleCheck.provider(
            RegIndividualStep7Module_PresenterFactory.create(
                builder.regIndividualStep7Module, routerProvider, interactorProvider));

    this.regIndividualStep7FragmentMembersInjector =
        RegIndividualStep7Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegIndividualStep7Fragment fragment) {
    regIndividualStep7FragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private RegIndividualStep7Module regIndividualStep7Module;

    private RegIndividualComponent regIndividualComponent;

    private Builder() {}

    /**
     * The module is defaulted first, then the parent is required. A missing parent throws
     * IllegalStateException naming that class here, instead of failing later on the first inject.
     */
    public RegIndividualStep7Component build() {
      if (regIndividualStep7Module == null) {
        this.regIndividualStep7Module = new RegIndividualStep7Module();
      }
      if (regIndividualComponent == null) {
        throw new IllegalStateException(RegIndividualComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegIndividualStep7Component(this);
    }

    public Builder regIndividualStep7Module(RegIndividualStep7Module regIndividualStep7Module) {
      // checkNotNull rejects null at once, so passing an explicit null is an error rather than a
      // request for the default module.
      this.regIndividualStep7Module = Preconditions.checkNotNull(regIndividualStep7Module);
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
      // A null from the parent's provideAuthorizationNavigator raises NullPointerException with
      // this message when the router is first built.
      return Preconditions.checkNotNull(
          regIndividualComponent.provideAuthorizationNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
