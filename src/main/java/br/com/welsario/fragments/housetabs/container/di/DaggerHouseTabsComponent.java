/*
 * Wires the house-tabs object graph for one HouseTabsActivity. The Builder collects the module,
 * the parent ApplicationComponent and the activity, and build checks them. The constructor then
 * runs initialize, which chains providers from the activity to the navigator to the router, and
 * makes an interactor from the ACSApiComm and DaoFactory factories. The router and the interactor
 * both feed the presenter. inject hands the activity to the members injector, which places the
 * presenter in it. provideAuthorizationNavigator exposes the same cached navigator. No object is
 * created until a provider is first asked for, because each DoubleCheck defers to its factory.
 */
package br.com.welsario.fragments.housetabs.container.di;

import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.fragments.housetabs.container.FamilyPresenter;
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity;
import br.com.welsario.fragments.housetabs.container.HouseTabsActivity_MembersInjector;
import br.com.welsario.fragments.housetabs.container.HouseTabsInteractor;
import br.com.welsario.fragments.housetabs.container.router.HouseTabsNavigator;
import br.com.welsario.fragments.housetabs.container.router.HouseTabsRouter;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHouseTabsComponent implements HouseTabsComponent {
  private Provider<FamilyPresenter> presenterProvider;

  private Provider<HouseTabsInteractor> interactorProvider;

  private MembersInjector<HouseTabsActivity> houseTabsActivityMembersInjector;

  private Provider<HouseTabsActivity> targetProvider;

  private Provider<HouseTabsNavigator> navigatorProvider;

  private Provider<HouseTabsRouter> routerProvider;

  private DaggerHouseTabsComponent(Builder builder) {
    initialize(builder);
  }

  public static HouseTabsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // InstanceFactory wraps the activity given to the builder, so every dependent factory receives
    // that same object. build refuses a missing target, and the setter rejects null, so the
    // wrapped value is never null.
    this.targetProvider = InstanceFactory.create(builder.target);
    // DoubleCheck makes the navigator a single instance per component. The router and
    // provideAuthorizationNavigator both read this provider, so they share one navigator.
    this.navigatorProvider =
        DoubleCheck.provider(HouseTabsModule_NavigatorFactory.create(builder.houseTabsModule, targetProvider));
    this.routerProvider =
        DoubleCheck.provider(HouseTabsModule_RouterFactory.create(builder.houseTabsModule, navigatorProvider));
    this.interactorProvider =
        DoubleCheck.provider(HouseTabsModule_InteractorFactory.create(
            builder.houseTabsModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    // Order matters here: routerProvider and interactorProvider must already be assigned when the
    // presenter factory is created, because create captures the current field values. A field
    // still null at this point would make every presenter lookup fail with NullPointerException.
    this.presenterProvider =
        DoubleCheck.provider(HouseTabsModule_PresenterFactory.create(
            builder.houseTabsModule, routerProvider, interactorProvider));
    this.houseTabsActivityMembersInjector =
        HouseTabsActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(HouseTabsActivity activity) {
    houseTabsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public HouseTabsNavigator provideAuthorizationNavigator() {
    return navigatorProvider.get();
  }

  /**
   * The class is private, but builder() returns it as HouseTabsComponent.Builder. Each setter
   * rejects null at once via Preconditions.checkNotNull, so a null argument fails at the call site
   * rather than inside build.
   */
  private static final class Builder implements HouseTabsComponent.Builder {
    private HouseTabsModule houseTabsModule;

    private HouseTabsActivity target;

    private ApplicationComponent applicationComponent;

    @Override
    public HouseTabsComponent build() {
      // Only the module has a default. A missing parent component or target throws
      // IllegalStateException that names the missing type.
      if (houseTabsModule == null) {
        this.houseTabsModule = new HouseTabsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(
            HouseTabsActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseTabsComponent(this);
    }

    @Override
    public Builder module(HouseTabsModule module) {
      this.houseTabsModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder parent(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder target(HouseTabsActivity target) {
      this.target = Preconditions.checkNotNull(target);
      return this;
    }
  }
}
