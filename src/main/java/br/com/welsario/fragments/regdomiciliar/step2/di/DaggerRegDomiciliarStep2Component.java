/*
 * Builds the step-two object graph for a fragment. The Builder takes a step module, which defaults
 * to a new one, and a required parent RegDomiciliarComponent. build() hands both to initialize,
 * which chains the navigator, router, interactor and presenter providers. inject passes a fragment
 * to the members injector, which sets its presenter. Router, interactor and presenter are memoized
 * per component instance, so every fragment injected through one component gets the same
 * presenter.
 */
package br.com.welsario.fragments.regdomiciliar.step2.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.fragments.regdomiciliar.container.di.RegDomiciliarComponent;
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;
import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Fragment;
import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Fragment_MembersInjector;
import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Interactor;
import br.com.welsario.fragments.regdomiciliar.step2.RegDomiciliarStep2Presenter;
import br.com.welsario.fragments.regdomiciliar.step2.router.RegDomiciliarStep2Router;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegDomiciliarStep2Component implements RegDomiciliarStep2Component {
  private Provider<RegDomiciliarStep2Router> routerProvider;

  private Provider<RegDomiciliarStep2Interactor> interactorProvider;

  private Provider<RegDomiciliarStep2Presenter> presenterProvider;

  private MembersInjector<RegDomiciliarStep2Fragment> regDomiciliarStep2FragmentMembersInjector;

  private Provider<RegDomiciliarNavigator> provideAuthorizationNavigatorProvider;

  private DaggerRegDomiciliarStep2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call captures the provider fields as they are at that moment.
   * A provider field read before it is assigned would be stored as null and would fail only later,
   * when get() is called.
   */
  private void initialize(final Builder builder) {

    this.provideAuthorizationNavigatorProvider =
        new ProvideAuthorizationNavigatorProvider(builder.regDomiciliarComponent);

    // DoubleCheck.provider keeps the first successful result, so the module's router method and
    // the navigator lookup run once per component, not once per injection.
    this.routerProvider =
        DoubleCheck.provider(
            RegDomiciliarStep2Module_RouterFactory.create(
                builder.regDomiciliarStep2Module, provideAuthorizationNavigatorProvider));

    // The API and DAO factories are not memoized themselves, but each is asked for a value only
    // when the cached interactor is first built.
    this.interactorProvider =
        DoubleCheck.provider(
            RegDomiciliarStep2Module_InteractorFactory.create(
                builder.regDomiciliarStep2Module,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));

    this.presenterProvider =
        DoubleCheck.provider(
            RegDomiciliarStep2Module_PresenterFactory.create(
                builder.regDomiciliarStep2Module, routerProvider, interactorProvider));

    this.regDomiciliarStep2FragmentMembersInjector =
        RegDomiciliarStep2Fragment_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegDomiciliarStep2Fragment regDomiciliarStep2Fragment) {
    regDomiciliarStep2FragmentMembersInjector.injectMembers(regDomiciliarStep2Fragment);
  }

  public static final class Builder {
    private RegDomiciliarStep2Module regDomiciliarStep2Module;

    private RegDomiciliarComponent regDomiciliarComponent;

    private Builder() {}

    /**
     * A missing step module is replaced with a default one. A missing parent component is the only
     * case that stops the build, with an IllegalStateException naming the parent type.
     */
    public RegDomiciliarStep2Component build() {
      if (regDomiciliarStep2Module == null) {
        this.regDomiciliarStep2Module = new RegDomiciliarStep2Module();
      }
      if (regDomiciliarComponent == null) {
        throw new IllegalStateException(
            RegDomiciliarComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegDomiciliarStep2Component(this);
    }

    /**
     * Both setters throw NullPointerException on null and return the builder for chaining. A
     * second call replaces the first value.
     */
    public Builder regDomiciliarStep2Module(RegDomiciliarStep2Module regDomiciliarStep2Module) {
      this.regDomiciliarStep2Module =
          Preconditions.checkNotNull(regDomiciliarStep2Module);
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
      // Turns the parent component's provideAuthorizationNavigator into a Provider. A null
      // navigator becomes a NullPointerException here, and nothing is cached at this level.
      return Preconditions.checkNotNull(
          regDomiciliarComponent.provideAuthorizationNavigator(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
