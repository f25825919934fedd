/*
 * Wires the RegDomiciliar container's navigator, router, interactor and presenter, then injects
 * the presenter into a RegDomiciliarActivity. The Builder collects the target activity, a parent
 * ApplicationComponent and an optional module, and build checks them before construction.
 * initialize chains providers in dependency order (activity to navigator to router, API and DAO to
 * interactor, router and interactor to presenter), and each DoubleCheck wrapper caches its first
 * result, giving one instance per component. The navigator is also exposed so child components
 * such as the step-1 component can share it.
 */
package br.com.welsario.fragments.regdomiciliar.container.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity;
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarActivity_MembersInjector;
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarInteractor;
import br.com.welsario.fragments.regdomiciliar.container.RegDomiciliarPresenter;
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarNavigator;
import br.com.welsario.fragments.regdomiciliar.container.router.RegDomiciliarRouter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegDomiciliarComponent implements RegDomiciliarComponent {
  private Provider<RegDomiciliarActivity> targetProvider;

  private Provider<RegDomiciliarNavigator> navigatorProvider;

  private Provider<RegDomiciliarRouter> routerProvider;

  private Provider<RegDomiciliarInteractor> interactorProvider;

  private Provider<RegDomiciliarPresenter> presenterProvider;

  private MembersInjector<RegDomiciliarActivity> regDomiciliarActivityMembersInjector;

  private DaggerRegDomiciliarComponent(Builder builder) {
    initialize(builder);
  }

  public static RegDomiciliarComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // InstanceFactory turns the already-built activity into a Provider, so the navigator factory
    // can take it like any other dependency; get returns that same activity object.
    this.targetProvider = InstanceFactory.create(builder.target);

    // DoubleCheck keeps the first navigator built, so the router and provideAuthorizationNavigator
    // share one instance for this component's lifetime.
    this.navigatorProvider =
        DoubleCheck.provider(
            RegDomiciliarModule_NavigatorFactory.create(builder.regDomiciliarModule, targetProvider));

    this.routerProvider =
        DoubleCheck.provider(
            RegDomiciliarModule_RouterFactory.create(builder.regDomiciliarModule, navigatorProvider));

    // The API and DAO factories are passed unwrapped, but because the interactor itself is cached
    // they are only consulted when the interactor is first built.
    this.interactorProvider =
        DoubleCheck.provider(
            RegDomiciliarModule_InteractorFactory.create(
                builder.regDomiciliarModule,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));

    // This must come after routerProvider and interactorProvider are assigned; otherwise null
    // providers would be captured and the first get would throw NullPointerException.
    this.presenterProvider =
        DoubleCheck.provider(
            RegDomiciliarModule_PresenterFactory.create(
                builder.regDomiciliarModule, routerProvider, interactorProvider));

    // Nothing is built yet at this point; the whole chain is created lazily when inject first asks
    // for the presenter.
    this.regDomiciliarActivityMembersInjector =
        RegDomiciliarActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(RegDomiciliarActivity activity) {
    // Triggers the lazy chain: presenter, then router, navigator and activity, then interactor
    // with its API and DAO objects.
    regDomiciliarActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public RegDomiciliarNavigator provideAuthorizationNavigator() {
    // Child components call this to reuse the cached navigator rather than creating their own, so
    // every step routes through the same object.
    return navigatorProvider.get();
  }

  private static final class Builder implements RegDomiciliarComponent.Builder {
    private RegDomiciliarModule regDomiciliarModule;

    private ApplicationComponent applicationComponent;

    private RegDomiciliarActivity target;

    @Override
    public RegDomiciliarComponent build() {
      // A missing module falls back to a default one, while the parent and target have no default;
      // build fails with IllegalStateException naming the missing class.
      if (regDomiciliarModule == null) {
        this.regDomiciliarModule = new RegDomiciliarModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(
            RegDomiciliarActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegDomiciliarComponent(this);
    }

    @Override
    public Builder target(RegDomiciliarActivity target) {
      // checkNotNull rejects null right away with NullPointerException, so the null checks in
      // build only catch setters that were never called.
      this.target = Preconditions.checkNotNull(target);
      return this;
    }

    @Override
    public Builder module(RegDomiciliarModule module) {
      this.regDomiciliarModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder parent(ApplicationComponent parent) {
      this.applicationComponent = Preconditions.checkNotNull(parent);
      return this;
    }
  }
}
