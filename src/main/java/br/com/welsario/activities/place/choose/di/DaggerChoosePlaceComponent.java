/*
 * Builds the object graph for the choose-place screen and uses it to fill a ChoosePlaceActivity's
 * fields. A Builder gathers the module, the parent ApplicationComponent and the target activity.
 * build validates them and passes itself to the private constructor, which runs initialize once.
 * initialize links providers in dependency order: activity, then navigator, then router; the
 * interactor from the API and DAO factories; then the presenter from router and interactor; plus
 * an adapter provider. inject passes the activity to the members injector created last.
 */
package br.com.welsario.activities.place.choose.di;

import br.com.welsario.activities.place.choose.ChoosePlaceActivity;
import br.com.welsario.activities.place.choose.ChoosePlaceActivity_MembersInjector;
import br.com.welsario.activities.place.choose.ChoosePlaceAdapter;
import br.com.welsario.activities.place.choose.ChoosePlaceAdapter_Factory;
import br.com.welsario.activities.place.choose.ChoosePlaceInteractor;
import br.com.welsario.activities.place.choose.ChoosePlacePresenter;
import br.com.welsario.activities.place.choose.router.ChoosePlaceNavigator;
import br.com.welsario.activities.place.choose.router.ChoosePlaceRouter;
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

public final class DaggerChoosePlaceComponent implements ChoosePlaceComponent {
  private MembersInjector<ChoosePlaceActivity> choosePlaceActivityMembersInjector;

  private Provider<ChoosePlaceActivity> targetProvider;

  private Provider<ChoosePlaceNavigator> navigatorProvider;

  private Provider<ChoosePlaceRouter> routerProvider;

  private Provider<ChoosePlaceInteractor> interactorProvider;

  private Provider<ChoosePlacePresenter> presenterProvider;

  private Provider<ChoosePlaceAdapter> choosePlaceAdapterProvider;

  /**
   * Only Builder.build calls this, after checking that the parent and target are set.
   */
  private DaggerChoosePlaceComponent(Builder builder) {
    initialize(builder);
  }

  public static ChoosePlaceComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Exposes the builder's activity as a Provider that returns that same instance on each get, so
    // the navigator factory can depend on it.
    this.targetProvider = InstanceFactory.create(builder.target);
    // DoubleCheck caches the first navigator, so the module's navigator method runs at most once
    // per component. This field must be set before routerProvider, which reads it.
    this.navigatorProvider =
        DoubleCheck.provider(ChoosePlaceModule_NavigatorFactory.create(builder.choosePlaceModule, targetProvider));

    this.routerProvider =
        DoubleCheck.provider(ChoosePlaceModule_RouterFactory.create(builder.choosePlaceModule, navigatorProvider));

    // Independent of the activity. The API and DAO factories supply the module's arguments when
    // DoubleCheck first asks for an interactor.
    this.interactorProvider =
        DoubleCheck.provider(
            ChoosePlaceModule_InteractorFactory.create(
                builder.choosePlaceModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));

    // Placed after routerProvider and interactorProvider because it captures both. The first
    // presenter request builds the router, with it the navigator, and then the interactor.
    this.presenterProvider =
        DoubleCheck.provider(
            ChoosePlaceModule_PresenterFactory.create(
                builder.choosePlaceModule, routerProvider, interactorProvider));

    // Left unmemoized, so each get yields a new adapter; the no-op injector leaves it as
    // constructed. The raw cast to Factory is the reason for the unchecked suppression on
    // initialize.
    this.choosePlaceAdapterProvider =
        (Factory) ChoosePlaceAdapter_Factory.create(MembersInjectors.<ChoosePlaceAdapter>noOp());

    // Built last because it captures the presenter and adapter providers assigned above.
    this.choosePlaceActivityMembersInjector =
        ChoosePlaceActivity_MembersInjector.create(presenterProvider, choosePlaceAdapterProvider);
  }

  @Override
  public void inject(ChoosePlaceActivity activity) {
    // ChoosePlaceActivity_MembersInjector sets the presenter, the cached one, and then the
    // adapter, a new one on each call.
    choosePlaceActivityMembersInjector.injectMembers(activity);
  }

  private static final class Builder implements ChoosePlaceComponent.Builder {
    private ChoosePlaceModule choosePlaceModule;

    private ApplicationComponent applicationComponent;

    private ChoosePlaceActivity target;

    /**
     * A missing module falls back to a default ChoosePlaceModule. A missing parent or target
     * throws IllegalStateException naming that type.
     */
    @Override public ChoosePlaceComponent build() {
      if (choosePlaceModule == null) {
        this.choosePlaceModule = new ChoosePlaceModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(ChoosePlaceActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerChoosePlaceComponent(this);
    }

    @Override
    public Builder parent(ApplicationComponent applicationComponent) {
      // checkNotNull rejects a null argument here, at the setter, instead of leaving it to build.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    @Override
    public Builder module(ChoosePlaceModule choosePlaceModule) {
      this.choosePlaceModule = Preconditions.checkNotNull(choosePlaceModule);
      return this;
    }

    @Override
    public Builder target(ChoosePlaceActivity target) {
      // This activity becomes the instance behind targetProvider, which the navigator factory
      // uses.
      this.target = Preconditions.checkNotNull(target);
      return this;
    }
  }
}
