/*
 * Builds the object graph for the neighborhood screen and uses it to fill a NeighborhoodActivity's
 * fields. A Builder collects the module, the parent ApplicationComponent and the target activity.
 * build checks them and passes itself to the private constructor, which runs initialize once.
 * initialize chains providers in dependency order: activity, then navigator, then router; the
 * interactor from the API and DAO factories; then the presenter from router and interactor; plus
 * an adapter provider. inject hands the activity to the members injector built last, which draws
 * on those providers.
 */
package br.com.welsario.activities.neighborhood.di;

import br.com.welsario.activities.neighborhood.NeighborhoodActivity;
import br.com.welsario.activities.neighborhood.NeighborhoodActivity_MembersInjector;
import br.com.welsario.activities.neighborhood.NeighborhoodAdapter;
import br.com.welsario.activities.neighborhood.NeighborhoodAdapter_Factory;
import br.com.welsario.activities.neighborhood.NeighborhoodInteractor;
import br.com.welsario.activities.neighborhood.NeighborhoodPresenter;
import br.com.welsario.activities.neighborhood.router.NeighborhoodNavigator;
import br.com.welsario.activities.neighborhood.router.NeighborhoodRouter;
import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNeighborhoodComponent implements NeighborhoodComponent {
  private MembersInjector<NeighborhoodActivity> neighborhoodActivityMembersInjector;

  private Provider<NeighborhoodActivity> targetProvider;

  private Provider<NeighborhoodNavigator> navigatorProvider;

  private Provider<NeighborhoodRouter> routerProvider;

  private Provider<NeighborhoodInteractor> interactorProvider;

  private Provider<NeighborhoodPresenter> presenterProvider;

  private Provider<NeighborhoodAdapter> neighborhoodAdapterProvider;

  /**
   * Only Builder.build calls this, so each instance is wired from a builder whose parent and
   * target were checked as non-null.
   */
  private DaggerNeighborhoodComponent(Builder builder) {
    initialize(builder);
  }

  public static NeighborhoodComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps the one activity given to the builder as a Provider, so the navigator factory can take
    // it like any other dependency; each get returns that same activity.
    this.targetProvider = InstanceFactory.create(builder.target);
    // DoubleCheck memoizes, so the module's navigator method runs at most once per component and
    // later gets return the cached navigator. This field has to be assigned before routerProvider
    // below, which reads it.
    this.navigatorProvider =
        DoubleCheck.provider(
            NeighborhoodModule_NavigatorFactory.create(builder.neighborhoodModule, targetProvider));

    this.routerProvider =
        DoubleCheck.provider(
            NeighborhoodModule_RouterFactory.create(builder.neighborhoodModule, navigatorProvider));

    // The interactor does not need the activity. Its ACSApiComm and DaoFactory come from their own
    // factories, and only when DoubleCheck first invokes the wrapped factory.
    this.interactorProvider =
        DoubleCheck.provider(
            NeighborhoodModule_InteractorFactory.create(
                builder.neighborhoodModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // Must follow routerProvider and interactorProvider because it captures both. The first get of
    // the presenter builds the router, which builds the navigator, and then the interactor.
    this.presenterProvider =
        DoubleCheck.provider(
            NeighborhoodModule_PresenterFactory.create(
                builder.neighborhoodModule, routerProvider, interactorProvider));

    // Not wrapped in DoubleCheck, so each get builds a new adapter. The no-op injector leaves the
    // adapter as constructed. The raw cast to Factory is why initialize suppresses unchecked
    // warnings.
    this.neighborhoodAdapterProvider =
        (Factory) NeighborhoodAdapter_Factory.create(MembersInjectors.<NeighborhoodAdapter>noOp());

    // Created last because it captures the presenter and adapter providers assigned above.
    this.neighborhoodActivityMembersInjector =
        NeighborhoodActivity_MembersInjector.create(presenterProvider, neighborhoodAdapterProvider);
  }

  @Override
  public void inject(NeighborhoodActivity activity) {
    // Delegates to the injector from initialize, which draws on presenterProvider and
    // neighborhoodAdapterProvider.
    neighborhoodActivityMembersInjector.injectMembers(activity);
  }

  private static final class Builder implements NeighborhoodComponent.Builder {
    private NeighborhoodModule neighborhoodModule;

    private ApplicationComponent applicationComponent;

    private NeighborhoodActivity target;

    /**
     * A missing module is replaced by a default NeighborhoodModule. A missing parent or target
     * throws IllegalStateException naming the missing type.
     */
    @Override public NeighborhoodComponent build() {
      if (neighborhoodModule == null) {
        this.neighborhoodModule = new NeighborhoodModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(NeighborhoodActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerNeighborhoodComponent(this);
    }

    @Override
    public Builder parent(ApplicationComponent applicationComponent) {
      // checkNotNull rejects a null argument here, at the setter, instead of leaving it to build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public Builder module(NeighborhoodModule neighborhoodModule) {
      this.neighborhoodModule = Preconditions.checkNotNull(neighborhoodModule);
      return this;
    }

    @Override
    public Builder target(NeighborhoodActivity target) {
      // This activity becomes the instance behind targetProvider, from which the navigator is
      // built.
      this.target = Preconditions.checkNotNull(target);
      return this;
    }
  }
}
