/*
 * Builds the inconsistencies screen's objects around the activity they serve. The builder takes
 * the activity as target, a module and a parent ApplicationComponent. initialize wraps the target
 * and then creates the navigator, router, interactor and presenter providers, each depending only
 * on ones made before it, followed by the members injector. inject fills the activity's presenter.
 * provideAuthorizationNavigator exposes the same cached navigator that the router was built from.
 */
package br.com.welsario.fragments.inconsistencies.container.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity;
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesActivity_MembersInjector;
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesInteractor;
import br.com.welsario.fragments.inconsistencies.container.InconsistenciesPresenter;
import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesNavigator;
import br.com.welsario.fragments.inconsistencies.container.router.InconsistenciesRouter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInconsistenciesComponent implements InconsistenciesComponent {
  private Provider<InconsistenciesActivity> targetProvider;

  private Provider<InconsistenciesNavigator> navigatorProvider;

  private Provider<InconsistenciesRouter> routerProvider;

  private Provider<InconsistenciesInteractor> interactorProvider;

  private Provider<InconsistenciesPresenter> presenterProvider;

  private MembersInjector<InconsistenciesActivity> inconsistenciesActivityMembersInjector;

  private DaggerInconsistenciesComponent(DaggerInconsistenciesComponent.Builder builder) {
    initialize(builder);
  }

  public static InconsistenciesComponent.Builder builder() {
    return new DaggerInconsistenciesComponent.Builder();
  }

  private void initialize(final DaggerInconsistenciesComponent.Builder builder) {

    // InstanceFactory hands back the exact activity given to the builder, so the navigator is
    // built around that activity rather than a new one. build has already refused a null target.
    this.targetProvider = InstanceFactory.create(builder.target);

    this.navigatorProvider =
        DoubleCheck.provider(
            InconsistenciesModule_NavigatorFactory.create(
                builder.inconsistenciesModule, targetProvider));

    // Depends on navigatorProvider, so the order of these assignments matters. Because both are
    // DoubleCheck-wrapped, the router and provideAuthorizationNavigator see one navigator.
    this.routerProvider =
        DoubleCheck.provider(
            InconsistenciesModule_RouterFactory.create(
                builder.inconsistenciesModule, navigatorProvider));

    this.interactorProvider =
        DoubleCheck.provider(
            InconsistenciesModule_InteractorFactory.create(
                builder.inconsistenciesModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // Takes the router and interactor providers built above. The first get on this provider
    // triggers the whole chain down to the activity and reuses the result afterwards.
    this.presenterProvider =
        DoubleCheck.provider(
            InconsistenciesModule_PresenterFactory.create(
                builder.inconsistenciesModule, routerProvider, interactorProvider));

    this.inconsistenciesActivityMembersInjector =
        InconsistenciesActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(InconsistenciesActivity target) {
    inconsistenciesActivityMembersInjector.injectMembers(target);
  }

  @Override
  public InconsistenciesNavigator provideAuthorizationNavigator() {
    return navigatorProvider.get();
  }

  /**
   * Private, so callers reach it only through builder(), which returns it as
   * InconsistenciesComponent.Builder.
   */
  private static final class Builder implements InconsistenciesComponent.Builder {
    private InconsistenciesModule inconsistenciesModule;

    private ApplicationComponent applicationComponent;

    private InconsistenciesActivity target;

    private Builder() {}

    @Override
    public InconsistenciesComponent build() {
      // Only the module has a fallback. The parent component and the target must be supplied, or
      // build throws an IllegalStateException naming the missing type.
      if (inconsistenciesModule == null) {
        this.inconsistenciesModule = new InconsistenciesModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(
            InconsistenciesActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerInconsistenciesComponent(this);
    }

    @Override
    public DaggerInconsistenciesComponent.Builder target(InconsistenciesActivity activity) {
      // checkNotNull rejects null at once with a NullPointerException. The IllegalStateException
      // in build therefore only covers a target that was never set.
      target = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DaggerInconsistenciesComponent.Builder module(
        InconsistenciesModule authorizationModule) {
      this.inconsistenciesModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    @Override
    public DaggerInconsistenciesComponent.Builder parent(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
