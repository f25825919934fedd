/*
 * Builds the object graph for one SynchronizationActivity. A Builder collects the module, the
 * parent component and the activity, and build checks them. initialize then wires providers in
 * dependency order: from the activity through the navigator and router, then the interactor, then
 * the presenter. Every provider except the activity's is wrapped in DoubleCheck, so within one
 * component each object is created at most once, on first request, and then reused. inject hands
 * an activity to the members injector, which sets its presenter field.
 */
package br.com.welsario.activities.synchronization.di;

import br.com.welsario.activities.synchronization.SynchronizationActivity;
import br.com.welsario.activities.synchronization.SynchronizationActivity_MembersInjector;
import br.com.welsario.activities.synchronization.SynchronizationInteractor;
import br.com.welsario.activities.synchronization.SynchronizationPresenter;
import br.com.welsario.activities.synchronization.router.SynchronizationNavigator;
import br.com.welsario.activities.synchronization.router.SynchronizationRouter;
import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSynchronizationComponent implements SynchronizationComponent {
  private Provider<SynchronizationActivity> targetProvider;

  private Provider<SynchronizationNavigator> navigatorProvider;

  private Provider<SynchronizationRouter> routerProvider;

  private Provider<SynchronizationInteractor> interactorProvider;

  private Provider<SynchronizationPresenter> presenterProvider;

  private MembersInjector<SynchronizationActivity> synchronizationActivityMembersInjector;

  /**
   * Construction is reachable only through Builder.build, so the builder's fields have already
   * been checked when initialize reads them.
   */
  private DaggerSynchronizationComponent(Builder builder) {
    initialize(builder);
  }

  public static SynchronizationComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // InstanceFactory returns the builder's activity on every get, so the navigator is built
    // around exactly that activity.
    this.targetProvider = InstanceFactory.create(builder.target);
    // Each create call below reads providers assigned on earlier lines. Reordering these
    // assignments would hand null providers to the factories, and those would fail only later,
    // when get is first called.
    this.navigatorProvider =
        DoubleCheck.provider(
            SynchronizationModule_NavigatorFactory.create(builder.synchronizationModule, targetProvider));
    this.routerProvider =
        DoubleCheck.provider(
            SynchronizationModule_RouterFactory.create(
                builder.synchronizationModule, navigatorProvider));
    // The interactor does not depend on the activity chain. Its ACSApiComm and DaoFactory
    // factories are not cached here, but DoubleCheck means they are asked only once, when the
    // interactor is first made.
    this.interactorProvider =
        DoubleCheck.provider(
            SynchronizationModule_InteractorFactory.create(
                builder.synchronizationModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    // Asking for the presenter the first time triggers the whole chain: activity, navigator,
    // router, interactor, then presenter. Each later request returns the cached presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            SynchronizationModule_PresenterFactory.create(
                builder.synchronizationModule, routerProvider, interactorProvider));
    // This is set last because it captures presenterProvider; created any earlier, it would hold
    // null.
    this.synchronizationActivityMembersInjector =
        SynchronizationActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Any activity may be passed, but the navigator always wraps the builder's target. Because the
   * presenter is cached, a second call receives the same presenter instance as the first.
   */
  @Override
  public void inject(SynchronizationActivity activity) {
    synchronizationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * It is private, so callers reach it only through builder(), typed as
   * SynchronizationComponent.Builder.
   */
  private static final class Builder implements SynchronizationComponent.Builder {
    private SynchronizationModule synchronizationModule;

    private ApplicationComponent applicationComponent;

    private SynchronizationActivity target;

    private Builder() {}

    @Override
    public SynchronizationComponent build() {
      // A missing module is replaced with a default one, while the parent and the activity must be
      // set.
      if (synchronizationModule == null) {
        this.synchronizationModule = new SynchronizationModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(
            SynchronizationActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerSynchronizationComponent(this);
    }

    @Override
    public Builder module(SynchronizationModule module) {
      // Each setter rejects null at once through checkNotNull, so a bad argument fails here rather
      // than in build. Calling a setter again replaces the earlier value.
      this.synchronizationModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder parent(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder target(SynchronizationActivity target) {
      this.target = Preconditions.checkNotNull(target);
      return this;
    }
  }
}
