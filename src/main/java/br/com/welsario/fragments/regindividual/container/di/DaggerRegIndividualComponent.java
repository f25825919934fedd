/*
 * Wires the individual-registration activity's presenter from the activity itself, an optional
 * module and a required parent application component. initialize turns the activity into a
 * provider, then chains navigator from activity, router from navigator, interactor from the API
 * and DAO factories, and presenter from router and interactor, each cached with DoubleCheck.
 * inject fills the activity's presenter. provideAuthorizationNavigator exposes the same cached
 * navigator, so the router inside this component and any caller of that method share one instance.
 */
package br.com.welsario.fragments.regindividual.container.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity;
import br.com.welsario.fragments.regindividual.container.RegIndividualActivity_MembersInjector;
import br.com.welsario.fragments.regindividual.container.RegIndividualInteractor;
import br.com.welsario.fragments.regindividual.container.RegIndividualPresenter;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualNavigator;
import br.com.welsario.fragments.regindividual.container.router.RegIndividualRouter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegIndividualComponent implements RegIndividualComponent {
  private Provider<RegIndividualActivity> targetProvider;

  private Provider<RegIndividualNavigator> navigatorProvider;

  private Provider<RegIndividualRouter> routerProvider;

  private Provider<RegIndividualInteractor> interactorProvider;

  private Provider<RegIndividualPresenter> presenterProvider;

  private MembersInjector<RegIndividualActivity> regIndividualActivityMembersInjector;

  private DaggerRegIndividualComponent(Builder builder) {
    initialize(builder);
  }

  public static RegIndividualComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The activity given to the builder becomes a constant provider. build has already rejected a
    // null target, so this always wraps a real activity.
    this.targetProvider = InstanceFactory.create(builder.target);
    // Each line reads the provider field assigned just above it, so this order is required.
    // Placing router before navigator would capture a still-null field.
    this.navigatorProvider =
        DoubleCheck.provider(
            RegIndividualModule_NavigatorFactory.create(
                builder.regIndividualModule, targetProvider));
    this.routerProvider =
        DoubleCheck.provider(
            RegIndividualModule_RouterFactory.create(
                builder.regIndividualModule, navigatorProvider));
    this.interactorProvider =
        DoubleCheck.provider(
            RegIndividualModule_InteractorFactory.create(
                builder.regIndividualModule,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));
    this.presenterProvider =
        DoubleCheck.provider(
            RegIndividualModule_PresenterFactory.create(
                builder.regIndividualModule, routerProvider, interactorProvider));
    this.regIndividualActivityMembersInjector =
        RegIndividualActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegIndividualActivity target) {
    regIndividualActivityMembersInjector.injectMembers(target);
  }

  /**
   * Returns the cached navigator; whichever comes first, this call or the router's creation, makes
   * it, and later calls reuse it.
   */
  @Override
  public RegIndividualNavigator provideAuthorizationNavigator() {
    return navigatorProvider.get();
  }

  private static final class Builder implements RegIndividualComponent.Builder {
    private RegIndividualModule regIndividualModule;

    private ApplicationComponent applicationComponent;

    private RegIndividualActivity target;

    private Builder() {}

    @Override
    public RegIndividualComponent build() {
      // Only the module gets a default. A missing application component or activity makes build
      // throw an IllegalStateException naming the missing type, checked in that order.
      if (regIndividualModule == null) {
        this.regIndividualModule = new RegIndividualModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(
            RegIndividualActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegIndividualComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull, so a value cannot be cleared once
     * set, and the last non-null value wins.
     */
    @Override
    public Builder target(RegIndividualActivity target) {
      this.target = Preconditions.checkNotNull(target);
      return this;
    }

    @Override
    public Builder module(RegIndividualModule regIndividualModule) {
      this.regIndividualModule = Preconditions.checkNotNull(regIndividualModule);
      return this;
    }

    @Override
    public Builder parent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
