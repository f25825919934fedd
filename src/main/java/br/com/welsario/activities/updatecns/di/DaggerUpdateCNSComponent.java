/*
 * Assembles the objects behind one UpdateCNSActivity. The Builder gathers the module, the parent
 * component and the activity, and build validates them. initialize then links providers in order:
 * activity, navigator, router, interactor, presenter. Every provider except the activity's is
 * wrapped in DoubleCheck, so each object is built at most once per component, on first request.
 * inject sets the activity's presenter, and provideAuthorizationNavigator exposes the same cached
 * navigator.
 */
package br.com.welsario.activities.updatecns.di;

import br.com.welsario.activities.updatecns.UpdateCNSActivity;
import br.com.welsario.activities.updatecns.UpdateCNSActivity_MembersInjector;
import br.com.welsario.activities.updatecns.UpdateCNSInteractor;
import br.com.welsario.activities.updatecns.UpdateCNSPresenter;
import br.com.welsario.activities.updatecns.router.UpdateCNSNavigator;
import br.com.welsario.activities.updatecns.router.UpdateCNSRouter;
import br.com.welsario.database.DaoFactory_Factory;
import br.com.welsario.di.components.ApplicationComponent;
import br.com.welsario.rest.ACSApiComm_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateCNSComponent implements UpdateCNSComponent {
  private Provider<UpdateCNSActivity> targetProvider;

  private Provider<UpdateCNSNavigator> navigatorProvider;

  private Provider<UpdateCNSRouter> routerProvider;

  private Provider<UpdateCNSInteractor> interactorProvider;

  private Provider<UpdateCNSPresenter> presenterProvider;

  private MembersInjector<UpdateCNSActivity> updateCNSActivityMembersInjector;

  private DaggerUpdateCNSComponent(Builder builder) {
    initialize(builder);
  }

  public static UpdateCNSComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The activity passed to the builder is what the navigator factory receives on every get.
    this.targetProvider = InstanceFactory.create(builder.target);
    // Every create call below reads providers assigned on earlier lines. Moving a line above one
    // it depends on would pass a null provider, and that would only fail when get is first called.
    this.navigatorProvider =
        DoubleCheck.provider(
            UpdateCNSModule_NavigatorFactory.create(builder.updateCNSModule, targetProvider));
    this.routerProvider =
        DoubleCheck.provider(
            UpdateCNSModule_RouterFactory.create(builder.updateCNSModule, navigatorProvider));
    // The interactor is independent of the activity. Its ACSApiComm and DaoFactory factories are
    // uncached, but since the interactor itself is cached, each of them is asked only once.
    this.interactorProvider =
        DoubleCheck.provider(
            UpdateCNSModule_InteractorFactory.create(
                builder.updateCNSModule, ACSApiComm_Factory.create(), DaoFactory_Factory.create()));
    // The first presenter request creates the navigator, router and interactor on the way. Later
    // requests return the stored presenter.
    this.presenterProvider =
        DoubleCheck.provider(
            UpdateCNSModule_PresenterFactory.create(
                builder.updateCNSModule, routerProvider, interactorProvider));
    // This comes last because it captures presenterProvider, which must already be assigned.
    this.updateCNSActivityMembersInjector =
        UpdateCNSActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(UpdateCNSActivity activity) {
    // The presenter comes from the cached provider, so injecting twice gives both activities the
    // same instance, whose navigator wraps the builder's target.
    updateCNSActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public UpdateCNSNavigator provideAuthorizationNavigator() {
    return navigatorProvider.get();
  }

  /**
   * Private, so it is reachable only through builder(), as UpdateCNSComponent.Builder.
   */
  private static final class Builder implements UpdateCNSComponent.Builder {
    private UpdateCNSModule updateCNSModule;

    private ApplicationComponent applicationComponent;

    private UpdateCNSActivity target;

    private Builder() {}

    @Override
    public UpdateCNSComponent build() {
      // A default module is supplied when none is set, but the parent and the target must be
      // provided.
      if (updateCNSModule == null) {
        this.updateCNSModule = new UpdateCNSModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      if (target == null) {
        throw new IllegalStateException(UpdateCNSActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateCNSComponent(this);
    }

    @Override
    public Builder module(UpdateCNSModule module) {
      // Null is rejected here through checkNotNull rather than later in build, and repeated calls
      // overwrite the earlier value.
      this.updateCNSModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder parent(ApplicationComponent component) {
      this.applicationComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder target(UpdateCNSActivity target) {
      this.target = Preconditions.checkNotNull(target);
      return this;
    }
  }
}
