/*
 * Builds the object graph for the visits screen and injects it into a VisitsActivity. The Builder
 * collects the activity, the parent component and an optional module, and build checks them. The
 * constructor then wires providers in dependency order: activity, navigator, router, interactor,
 * presenter, and finally the members injector. Every provider except the activity one is wrapped
 * in DoubleCheck, so one component hands out a single instance of each.
 */
package br.com.welsario.activities.visits.di;

import br.com.welsario.activities.visits.VisitsActivity;
import br.com.welsario.activities.visits.VisitsActivity_MembersInjector;
import br.com.welsario.activities.visits.VisitsInteractor;
import br.com.welsario.activities.visits.VisitsPresenter;
import br.com.welsario.activities.visits.router.VisitsNavigator;
import br.com.welsario.activities.visits.router.VisitsRouter;
import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVisitsComponent implements VisitsComponent {
  private Provider<VisitsActivity> targetProvider;

  private Provider<VisitsNavigator> navigatorProvider;

  private Provider<VisitsRouter> routerProvider;

  private Provider<VisitsInteractor> interactorProvider;

  private Provider<VisitsPresenter> presenterProvider;

  private MembersInjector<VisitsActivity> visitsActivityMembersInjector;

  private DaggerVisitsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers see only the VisitsComponent.Builder interface, while the concrete Builder stays
   * private to this class.
   */
  public static VisitsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.targetProvider = InstanceFactory.create(builder.target);
    this.navigatorProvider = DoubleCheck.provider(VisitsModule_NavigatorFactory.create(builder.visitsModule, targetProvider));
    this.routerProvider = DoubleCheck.provider(VisitsModule_RouterFactory.create(builder.visitsModule, navigatorProvider));
    this.interactorProvider = DoubleCheck.provider(VisitsModule_InteractorFactory.create(builder.visitsModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    this.presenterProvider = DoubleCheck.provider(VisitsModule_PresenterFactory.create(builder.visitsModule, routerProvider, interactorProvider));
    this.visitsActivityMembersInjector = VisitsActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(VisitsActivity target) {
    visitsActivityMembersInjector.injectMembers(target);
  }

  private static final class Builder implements VisitsComponent.Builder {
    private VisitsModule visitsModule;

    private ApplicationComponent applicationComponent;

    private VisitsActivity target;

    @Override
    public VisitsComponent build() {
      if (visitsModule == null) {
        this.visitsModule = new VisitsModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(VisitsActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitsComponent(this);
    }

    @Override
    public Builder parent(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder module(VisitsModule module) {
      this.visitsModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder target(VisitsActivity activity) {
      this.target = Preconditions.checkNotNull(activity);
      return this;
    }
  }
}
