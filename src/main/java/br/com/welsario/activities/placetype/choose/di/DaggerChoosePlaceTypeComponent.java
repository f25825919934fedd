/*
 * Wires the choose-place-type screen: a Builder collects the module, the parent application
 * component and the target activity, and build hands them to a component. Its initialize chains
 * providers from the activity through the navigator, router, interactor and presenter, then inject
 * sets the activity's presenter and adapter. The navigator, router, interactor and presenter are
 * each memoized, so all injections through one component share one instance of each. The adapter
 * is built new for every injection.
 */
package br.com.welsario.activities.placetype.choose.di;

import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeActivity;
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeActivity_MembersInjector;
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeAdapter;
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeAdapter_Factory;
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypeInteractor;
import br.com.welsario.activities.placetype.choose.ChoosePlaceTypePresenter;
import br.com.welsario.activities.placetype.choose.route.ChoosePlaceTypeNavigator;
import br.com.welsario.activities.placetype.choose.route.ChoosePlaceTypeRouter;
import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChoosePlaceTypeComponent implements ChoosePlaceTypeComponent {
  private Provider<ChoosePlaceTypeActivity> targetProvider;

  private Provider<ChoosePlaceTypeNavigator> navigatorProvider;

  private Provider<ChoosePlaceTypeRouter> routerProvider;

  private Provider<ChoosePlaceTypeInteractor> interactorProvider;

  private Provider<ChoosePlaceTypePresenter> presenterProvider;

  private Provider<ChoosePlaceTypeAdapter> choosePlaceTypeAdapterProvider;

  private MembersInjector<ChoosePlaceTypeActivity> choosePlaceTypeActivityMembersInjector;

  /**
   * This constructor is reachable only through Builder.build, which has already checked that the
   * target and the parent are set.
   */
  private DaggerChoosePlaceTypeComponent(Builder builder) {  
    initialize(builder);
  }

  public static ChoosePlaceTypeComponent.Builder builder() {  
    return new Builder();
  }

  /**
   * Field order matters because each provider reads fields assigned above it, so moving an
   * assignment earlier would capture a null provider. DoubleCheck.provider caches the first value
   * returned by the wrapped factory and returns that same value on later calls.
   */
  private void initialize(final Builder builder) {  
    this.targetProvider = InstanceFactory.create(builder.target);
    this.navigatorProvider =
        DoubleCheck.provider(
            ChoosePlaceTypeModule_NavigatorFactory.create(
                builder.choosePlaceTypeModule, targetProvider));
    this.routerProvider =
        DoubleCheck.provider(
            ChoosePlaceTypeModule_RouterFactory.create(
                builder.choosePlaceTypeModule, navigatorProvider));
    // Because the interactor is cached, the API client and DaoFactory factories are asked only
    // once, when the interactor is first requested while building the presenter.
    this.interactorProvider =
        DoubleCheck.provider(
            ChoosePlaceTypeModule_InteractorFactory.create(
                builder.choosePlaceTypeModule,
                ACSApiComm_Factory.create(),
                DaoFactory_Factory.create()));
    this.presenterProvider =
        DoubleCheck.provider(
            ChoosePlaceTypeModule_PresenterFactory.create(
                builder.choosePlaceTypeModule, routerProvider, interactorProvider));
    // This provider is not cached, so each activity injection gets a fresh adapter, and the no-op
    // injector leaves it as constructed.
    this.choosePlaceTypeAdapterProvider =
        ChoosePlaceTypeAdapter_Factory.create(MembersInjectors.<ChoosePlaceTypeAdapter>noOp());
    this.choosePlaceTypeActivityMembersInjector =
        ChoosePlaceTypeActivity_MembersInjector.create(
            presenterProvider, choosePlaceTypeAdapterProvider);
  }

  /**
   * Passing null throws a NullPointerException from the members injector before any provider is
   * touched.
   */
  @Override
  public void inject(ChoosePlaceTypeActivity activity) {  
    choosePlaceTypeActivityMembersInjector.injectMembers(activity);
  }

  private static final class Builder implements ChoosePlaceTypeComponent.Builder {
    private ChoosePlaceTypeModule choosePlaceTypeModule;

    private ApplicationComponent applicationComponent;

    private ChoosePlaceTypeActivity target;

    /**
     * A missing module is replaced by a new default one, but a missing parent or target makes
     * build throw IllegalStateException naming the missing type.
     */
    @Override
    public ChoosePlaceTypeComponent build() {  
      if (choosePlaceTypeModule == null) {
        this.choosePlaceTypeModule = new ChoosePlaceTypeModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() 
            + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(ChoosePlaceTypeActivity.class.getCanonicalName() 
            + " must be set");
      }
      return new DaggerChoosePlaceTypeComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException, so build's own null checks
     * only catch setters that were never called.
     */
    @Override
    public Builder parent(ApplicationComponent parent) {  
      this.applicationComponent = Preconditions.checkNotNull(parent);
      return this;
    }

    @Override
    public Builder module(ChoosePlaceTypeModule module) {  
      this.choosePlaceTypeModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder target(ChoosePlaceTypeActivity target) {  
      this.target = Preconditions.checkNotNull(target);
      return this;
    }
  }
}
